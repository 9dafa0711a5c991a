package app.launcher;

import android.os.Bundle;

/** A refresh's state kept across restarts (DelayedRefresh's second constructor restores from it). */
public final class SavedState {
    public final boolean isDirty;
    public final long lastUpdateTime;
    public final Object pendingJob;
    public final Bundle bundle;

    public SavedState(boolean isDirty, long lastUpdateTime, Object pendingJob, Bundle bundle) {
        this.isDirty = isDirty;
        this.lastUpdateTime = lastUpdateTime;
        this.pendingJob = pendingJob;
        this.bundle = bundle;
    }
}
