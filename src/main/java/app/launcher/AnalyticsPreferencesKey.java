package app.launcher;

/** The container key under which ComponentRegistry registers AnalyticsPreferences (nothing looks it up by this key yet). */
public interface AnalyticsPreferencesKey {
}
