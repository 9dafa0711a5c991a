package app.launcher;

import android.app.Activity;

/**
 * Recreates the activity when run (kind 0): ThemeSettingsController posts it to the main looper
 * below API 28 after the dark theme choice changed.
 */
public final class RecreateRunnable implements Runnable {
    public final int kind;
    public final Activity activity;

    public RecreateRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.recreate();
    }
}
