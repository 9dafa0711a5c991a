/*
 * Watches the lifecycle of one activity so that, after that activity has been destroyed without
 * ever being started, a later pause of an activity carrying the same tracked token and hash code
 * posts one runnable at the front of ActivityRegistry's handler. The created, started and
 * destroyed state is kept in public fields that the pause check reads. The cleared flag is set
 * only after a successful post, so the post happens at most once.
 */
package app.launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Set to null when the activity is destroyed, so later start events can no longer match it.
     */
    public Activity activity;
    /**
     * Captured at construction because the activity field is cleared later; the pause check
     * compares a paused activity's hash code against this value.
     */
    public final int activityHash;
    public boolean started = false;
    public boolean destroyed = false;
    public boolean cleared = false;
    public Object trackedObject;

    public ActivityLifecycleTracker(Activity activity) {
        this.activity = activity;
        this.activityHash = activity.hashCode();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Acts only after the tracked activity was destroyed, before any earlier post, and only if
        // it was never started.
        if (this.destroyed && !this.cleared && !this.started) {
            final Object o = this.trackedObject;
            try {
                // The paused activity must hold the identical token object (a reference
                // comparison) and have the same hash code; otherwise nothing changes and a later
                // pause can try again.
                if (ActivityRegistry.tokenField.get(activity) != o || activity.hashCode() != this.activityHash) {
                    return;
                }
                Object value = ActivityRegistry.callbacks.get(activity);
                ActivityRegistry.handler.postAtFrontOfQueue((Runnable) LibraryInternals.construct(LibraryInternals.type("androidx.core.app.ActivityRecreator$3"), new Class<?>[]{Object.class, Object.class}, value, o));
            } catch (Throwable e) {
                // Reflective access failed; leave the state unchanged
                return;
            }
            // Reached only after the post succeeded; cleared blocks further posts, and dropping
            // the token releases the reference.
            this.cleared = true;
            this.trackedObject = null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
