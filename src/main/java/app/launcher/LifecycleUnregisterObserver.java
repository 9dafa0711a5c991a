/*
 * Lifecycle observer that ties a shared-preference listener to a lifecycle, removing itself and
 * unregistering that listener once the lifecycle reaches DESTROYED.
 */
package app.launcher;

import android.content.SharedPreferences.OnSharedPreferenceChangeListener;

import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleUnregisterObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final SharedPrefValue holder;
    public final OnSharedPreferenceChangeListener listener;

    public LifecycleUnregisterObserver(androidx.lifecycle.Lifecycle lifecycle, SharedPrefValue holder,
                                       OnSharedPreferenceChangeListener listener) {
        this.lifecycle = lifecycle;
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * Runs on every event but acts only once the state check passes; the source and event
     * arguments are not read.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        // DESTROYED is the lowest Lifecycle.State, so a comparison of zero or less holds only when
        // the current state is DESTROYED.
        if (this.lifecycle.getCurrentState().compareTo(State.DESTROYED) <= 0) {
            // Removing the observer first means no further events reach this method once the
            // listener has been unregistered.
            this.lifecycle.removeObserver(this);
            // Unregisters from the same preferences object held by the SharedPrefValue passed in.
            this.holder.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
        }
    }
}
