package app.launcher;

/** Temperature unit conversion for the weather shown in imperial units. */
public final class TemperatureUnits {
    private TemperatureUnits() {
    }

    public static float toFahrenheit(float celsius) {
        return AppHelpers.formatTemp(celsius);
    }
}
