package app.launcher;

import dralalio.launcher.analytics.Money;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Builds, on first use, a serializer of the analytics models; kind 4 is KeyEventRevenueMap's
 * values: country code to key event name to Money.
 */
public final class InitializerLambda implements Function0 {
    public final int kind;

    public InitializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 4) {
            KSerializer<String> string = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
            return BuiltinSerializersKt.MapSerializer(string,
                    BuiltinSerializersKt.MapSerializer(string, Money.$serializer.INSTANCE));
        }
        throw new IllegalArgumentException("Unknown analytics serializer " + kind);
    }
}
