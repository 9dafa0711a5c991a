package common;

import app.launcher.AppHelpers;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import kotlin.jvm.functions.Function0;

/**
 * The lazily computed imperial readings of an hourly weather point: kinds 0 and 2 the
 * temperature, 1 and 3 the feels-like temperature, in degrees Fahrenheit (as WeatherValueProvider
 * does for the current point).
 */
public final class DataPointInitializer implements Function0 {
    public final HourlyWeatherDataPoint point;
    public final int kind;

    public DataPointInitializer(HourlyWeatherDataPoint point, int kind) {
        this.point = point;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 2:
                return AppHelpers.formatTemp(point.temperature);
            default:
                return AppHelpers.formatTemp(point.feelsLike);
        }
    }
}
