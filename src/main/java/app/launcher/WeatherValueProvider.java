/*
 * Supplies one formatted temperature from a weather data point, chosen by kind: 0 yields the
 * measured temperature and any other value the feels-like temperature.
 */
package app.launcher;

import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;

public final class WeatherValueProvider implements ForegroundInfoSource {

    public final CurrentWeatherDataPoint point;

    public final int kind;

    public WeatherValueProvider(CurrentWeatherDataPoint point, int kind) {
        this.kind = kind;
        this.point = point;
    }

    @Override
    public final Object invoke() {
        float result;
        switch (kind) {
            case 0:
                result = AppHelpers.formatTemp(point.temperature);
                break;
            default:
                result = AppHelpers.formatTemp(point.feelsLike);
        }
        // The float is returned boxed as a Float because invoke returns Object.
        return result;
    }

}
