package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * Listens to the preferences a stored preference lives in and hands its new value to callback
 * whenever its key changes. kind 0 watches a BooleanPreference.
 */
public final class PreferenceChangeObserver implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final BooleanPreference preference;
    public final Function1 callback;
    public final int kind;

    public PreferenceChangeObserver(BooleanPreference preference, Function1 callback, int kind) {
        this.preference = preference;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        BooleanPreference watched = this.preference;
        // Changes of other keys in the same file are not this preference's.
        if (watched.key.equals(key)) {
            this.callback.invoke(watched.getValue());
        }
    }
}
