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

    public final boolean get() {
        return this.preferences.getBoolean(this.key, this.defaultValue);
    }

    public final void setValue(Object value) {
        this.preferences.edit().putBoolean(this.key, ((Boolean) value).booleanValue()).apply();
    }

    /** Preference listeners registered here; held so SharedPreferences' weak references stay. */
    private final java.util.List<SharedPreferences.OnSharedPreferenceChangeListener> changeListeners = new java.util.ArrayList<>();

    /** Calls the listener with the new value each time this key changes. */
    public final void registerListener(kotlin.jvm.functions.Function1<? super Boolean, ?> listener) {
        SharedPreferences.OnSharedPreferenceChangeListener changeListener = (prefs, changedKey) -> {
            if (this.key.equals(changedKey)) {
                listener.invoke(Boolean.valueOf(get()));
            }
        };
        this.changeListeners.add(changeListener);
        this.preferences.registerOnSharedPreferenceChangeListener(changeListener);
    }
}
