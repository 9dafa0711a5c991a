/*
 * Registers androidx lifecycle's ReportFragment callbacks on the given activity, so its lifecycle
 * events are reported through that library.
 */
package app.launcher;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

public final class ActivityLifecycleRegistrar {
    public static void register(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
    }
}
