package app.launcher;

/**
 * DI key of the weather preferences (WeatherPreferences implements it); callers cast the bound
 * object to the preferences type whose members they call.
 */
public interface AnalyticsTracker2 {
}
