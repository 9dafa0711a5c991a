package shared;

import app.launcher.CurrencyLocaleSerializer;
import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Builds, on first use, the serializer of one of UsageReport's elements; kind picks which:
 * 17 the country code, 18 to 22 the lists of feed entries, launches, notifications, activities
 * and survey responses, in the order the report declares them.
 */
public final class FieldSerializerProvider implements Function0 {
    public final int kind;

    public FieldSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 17:
                return new CurrencyLocaleSerializer(1);
            case 18:
                return BuiltinSerializersKt.ListSerializer(UsageReport.FeedEntry.$serializer.INSTANCE);
            case 19:
                return BuiltinSerializersKt.ListSerializer(UsageReport.Launch.$serializer.INSTANCE);
            case 20:
                return BuiltinSerializersKt.ListSerializer(UsageReport.Notification.$serializer.INSTANCE);
            case 21:
                return BuiltinSerializersKt.ListSerializer(UsageReport.Activity.$serializer.INSTANCE);
            case 22:
                return BuiltinSerializersKt.ListSerializer(UsageReport.SurveyResponse.$serializer.INSTANCE);
            default:
                throw new IllegalArgumentException("Unknown UsageReport element " + kind);
        }
    }
}
