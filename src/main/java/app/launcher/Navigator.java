package app.launcher;

import android.app.Activity;

/**
 * Moves between the screens of an activity; built once from the activity and kept for the
 * owner's lifetime.
 */
public final class Navigator {
    public final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }
}
