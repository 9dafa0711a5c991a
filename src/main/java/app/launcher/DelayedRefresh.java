/*
 * Collects keys into an insertion-ordered set, keeps a coroutine job running while keys are
 * pending, and hands the whole set to a KeyListener when flush runs. addKeys merges keys and
 * starts a job when none is active, flush delivers and resets, and cancel discards. dirty marks a
 * fresh batch: the first added batch whose own hash is not in seenHashes cancels the job already
 * running, and dirty then stays false until flush or cancel. These methods read the fields with
 * the types the first constructor puts in them.
 */
package app.launcher;

import android.content.Context;
import android.os.Bundle;
import kotlinx.coroutines.Job;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DelayedRefresh {
    public long lastUpdateTime;
    public final Object listener;
    public Object dataCollectionEnabled;
    public boolean dirty;
    public Serializable pendingKeys;
    public Object pendingJob;
    public Object seenHashes;

    public DelayedRefresh(long lastUpdateTime, KeyListener keyListener, CoroutineScope3 scope3, BadgeController badgeController) {
        this.lastUpdateTime = lastUpdateTime;
        this.listener = keyListener;
        this.dataCollectionEnabled = scope3;
        this.seenHashes = new BoundedHashCache(badgeController.source, 8);
        this.dirty = true;
    }

    /**
     * Fills the same fields with other types: listener gets the application context, pendingKeys
     * the Long, seenHashes the SavedState, and dataCollectionEnabled a Boolean read from the
     * bundle with default true. Without savedState, dirty stays true and the other fields stay
     * null or zero.
     */
    public DelayedRefresh(Context context, SavedState savedState, Long l) {
        this.dirty = true;
        Checks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.listener = applicationContext;
        this.pendingKeys = l;
        if (savedState != null) {
            this.seenHashes = savedState;
            this.dirty = savedState.isDirty;
            this.lastUpdateTime = savedState.lastUpdateTime;
            this.pendingJob = savedState.pendingJob;
            Bundle bundle = savedState.bundle;
            if (bundle != null) {
                this.dataCollectionEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }

    public void addKeys(Set newKeys) {
        LinkedHashSet currentKeys = (LinkedHashSet) this.pendingKeys;
        if (currentKeys == null) {
            currentKeys = new LinkedHashSet();
            this.pendingKeys = currentKeys;
        }
        // addAll returns false when every key is already pending, so calling addKeys({a}) while
        // {a} is pending does nothing, leaving dirty and the job untouched.
        if (currentKeys.addAll(newKeys)) {
            // The hash is taken of the incoming set, not of the merged pending set.
            boolean contains = ((BoundedHashCache) this.seenHashes).containsHash(newKeys.hashCode());
            if (!contains && this.dirty) {
                this.dirty = false;
                // The cancelled Job stays in pendingJob and is no longer active, so the check
                // below launches a replacement.
                Job runningJob = (Job) this.pendingJob;
                if (runningJob != null) {
                    runningJob.cancel(null);
                }
            }

            Job existingJob = (Job) this.pendingJob;
            if (existingJob == null || !existingJob.isActive()) {
                SuspendTask2 task = new SuspendTask2(this, null, 7);
                this.pendingJob = CoroutineLauncher.launch((CoroutineScope3) this.dataCollectionEnabled, null, 0, task, 3);
            }
        }
    }

    /** Drops the pending keys and stops the pending job, so the refresh they were waiting for never runs. */
    public void cancel() {
        this.pendingKeys = null;
        this.dirty = true;
        Job runningJob = (Job) this.pendingJob;
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        this.pendingJob = null;
    }

    public void flush() {
        LinkedHashSet keys = (LinkedHashSet) this.pendingKeys;
        if (keys == null) {
            return;
        }

        KeyListener listener = (KeyListener) this.listener;
        // The listener runs before the state is reset, so if it throws, the keys stay pending and
        // the job keeps running.
        listener.onKeysChanged(keys);

        this.pendingKeys = null;
        this.dirty = true;

        Job runningJob = (Job) this.pendingJob;
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        this.pendingJob = null;
    }
}
