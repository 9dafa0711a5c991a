package app.launcher;

/** Converts the weather backend's Celsius temperatures for Fahrenheit users. */
public final class TemperatureConverter {
    private TemperatureConverter() {
    }

    /** The temperature in degrees Fahrenheit, e.g. 20 °C gives 68 °F. */
    public static float convert(float celsius) {
        return celsius * 9.0f / 5.0f + 32.0f;
    }
}
