package app.launcher;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

/**
 * Preference listener of one SharedPrefValue: when the value's key changes, the observer gets the
 * value read again through the SharedPrefValue (so its kind and default apply). kind tells which
 * registration made it (1: SharedPrefValue.registerListener); the handling is the same.
 */
public final class PrefChangeObserver implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPrefValue value;
    public final Observer observer;
    public final int kind;

    public PrefChangeObserver(SharedPrefValue value, Observer observer, int kind) {
        this.value = value;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key (preferences cleared) is not this value's change.
        if (key != null && key.equals(this.value.key)) {
            this.observer.onChanged(this.value.getValue());
        }
    }
}
