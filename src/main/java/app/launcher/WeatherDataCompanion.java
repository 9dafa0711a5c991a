package app.launcher;

/** The companion object of WeatherData; it holds no members. */
public final class WeatherDataCompanion {
}
