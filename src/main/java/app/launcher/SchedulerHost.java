package app.launcher;

import android.app.Activity;
import android.os.Handler;

/**
 * An activity whose back-press registry is set up from another thread: owner is the main-thread
 * handler the setup is posted to; priority is the thread priority the host's work runs at.
 */
public final class SchedulerHost {
    public static int priority;
    public final Activity activity;
    public final Handler owner;

    public SchedulerHost(Activity activity, Handler owner) {
        this.activity = activity;
        this.owner = owner;
    }
}
