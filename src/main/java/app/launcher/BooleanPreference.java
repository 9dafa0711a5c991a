package app.launcher;

import android.content.SharedPreferences;

/** A boolean stored in shared preferences under one key, read with its default when unset. */
public final class BooleanPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final Object getValue() {
        return Boolean.valueOf(this.preferences.getBoolean(this.key, this.defaultValue));
    }

    public final void setValue(Object value) {
        this.preferences.edit().putBoolean(this.key, ((Boolean) value).booleanValue()).apply();
    }
}
