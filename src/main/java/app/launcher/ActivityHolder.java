package app.launcher;

import android.app.Activity;

/**
 * Wraps one Activity; the reference is fixed at construction and may be null.
 */
public final class ActivityHolder extends AbstractPlaceholder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    /** Finishes the held activity (the account screen closes once its email is verified). */
    public final void finish() {
        this.activity.finish();
    }
}
