/*
 * Attaches lifecycle reporting to a platform Activity and adds lifecycle observers to activities
 * that expose a Lifecycle.
 */
package app.launcher;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;

import androidx.lifecycle.ReportFragment;

public abstract class LifecycleReportInstaller {
    public static void installReportFragment(Activity activity) {
        // From API 29, lifecycle callbacks are registered on the activity directly; the fragment
        // below is still added on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            ReportFragment.LifecycleCallbacks.Companion.registerIn(activity);
        }
        FragmentManager manager = activity.getFragmentManager();
        // The fixed tag makes repeat calls idempotent, because a second call finds the existing
        // fragment and adds nothing.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            ReportFragment reportFragment = new ReportFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            transaction.commit();
            // Runs the commit at once, so the fragment is attached before this method returns and
            // an immediate repeat call finds it by tag.
            manager.executePendingTransactions();
        }
    }

    /**
     * Does nothing unless the activity is a LifecycleOwner and Analytics.isSupported accepts its
     * lifecycle.
     */
    public static void registerObserver(Activity activity, LifecycleListener observer) {
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            androidx.lifecycle.Lifecycle initTarget = ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle();
            if (Analytics.isSupported(initTarget)) {
                initTarget.addObserver(observer);
            }
        }
    }
}
