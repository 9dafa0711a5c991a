package app.launcher;

/**
 * The weather formatting object (WeatherIcons' single instance, WeatherIcons.INSTANCE) under the
 * name CalendarTileAdapter holds it by; it adds nothing to WeatherIcons.
 */
public final class WeatherFormat extends WeatherIcons {
}
