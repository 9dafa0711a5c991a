package app.launcher;

import android.content.SharedPreferences;

/** Preference-backed values by key, as the settings screens declare them. */
public final class PreferenceDelegates {
    private PreferenceDelegates() {
    }

    public static BooleanPreference booleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        return new BooleanPreference(preferences, key, defaultValue);
    }
}
