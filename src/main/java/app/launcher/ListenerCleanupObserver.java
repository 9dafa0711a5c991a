package app.launcher;

import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a preference change listener to a lifecycle: when the lifecycle is destroyed the listener
 * is unregistered from the preference's SharedPreferences and this observer removes itself.
 */
public final class ListenerCleanupObserver implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final BooleanPreference preference;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ListenerCleanupObserver(Lifecycle lifecycle, BooleanPreference preference, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.lifecycle = lifecycle;
        this.preference = preference;
        this.listener = listener;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.preference.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
            this.lifecycle.removeObserver(this);
        }
    }
}
