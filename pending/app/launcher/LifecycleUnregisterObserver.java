package app.launcher;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleUnregisterObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final SharedPrefValue holder;
    public final SharedPrefListener listener;

    public LifecycleUnregisterObserver(androidx.lifecycle.Lifecycle lifecycle, SharedPrefValue holder,
                                       SharedPrefListener listener) {
        this.lifecycle = lifecycle;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        // The check is DESTROYED or below, so the observer and the preference listener are removed
        // exactly once, when the lifecycle ends.
        if (this.lifecycle.getCurrentState().compareTo(State.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);
            this.holder.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
        }
    }
}
