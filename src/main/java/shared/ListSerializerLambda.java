package shared;

import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Builds, on first use, the serializer of one of WeatherForecast's lists; kind picks which:
 * 3 minutely, 4 hourly, 5 daily data points, in the order the forecast declares them.
 */
public final class ListSerializerLambda implements Function0 {
    public final int kind;

    public ListSerializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                return BuiltinSerializersKt.ListSerializer(MinutelyWeatherDataPoint.$serializer.INSTANCE);
            case 4:
                return BuiltinSerializersKt.ListSerializer(HourlyWeatherDataPoint.$serializer.INSTANCE);
            case 5:
                return BuiltinSerializersKt.ListSerializer(DailyWeatherDataPoint.$serializer.INSTANCE);
            default:
                throw new IllegalArgumentException("Unknown forecast list " + kind);
        }
    }
}
