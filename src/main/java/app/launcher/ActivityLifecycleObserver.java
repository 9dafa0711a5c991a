/*
 * Turns per-activity callbacks into app-wide lifecycle events on a shared LifecycleHost. Started
 * activities raise host.owner and stopped ones lower it. ON_START is sent only when the first
 * activity starts after a recorded stop, and ON_STOP only when the last one stops. Paused
 * activities lower host.environment, and at zero a delayed stopTask is posted. Resumes are passed
 * to host.dispatchResume. Below API 29 it also attaches the host's process listener to the report
 * fragment.
 */
package app.launcher;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ReportFragment;

public final class ActivityLifecycleObserver extends ActivityLifecycleCallbacksAdapter {

    final LifecycleHost host;

    @Override
    public void onActivityCreated (Activity activity, Bundle bundle) {
        // From API 29 on, the platform calls onActivityPreCreated, which registers the
        // post-callbacks below instead.
        if (Build.VERSION.SDK_INT < 29) {
            Object environment = ReportFragment.Companion;
            // The cast on the next line needs a ReportFragment to be registered under exactly this
            // tag.
            Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");

            ((ReportFragment)fragment).setProcessListener((ReportFragment.ActivityInitializationListener) host.processListener);
        }
    }

    @Override
    public void onActivityStopped (Activity activity) {
        LifecycleHost host = this.host;
        host.owner--;
        // Example: with two activities started, owner is 2. Stopping one leaves 1 and sends
        // nothing. Stopping the second leaves 0 and sends ON_STOP. It also sets wasStopped, which
        // lets onActivityPostStarted send the matching ON_START.
        if (host.owner == 0 && host.dispatchEnabled) {
            host.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
            host.wasStopped = true;
        }
    }

    @Override
    public void onActivityPreCreated (final Activity activity, Bundle bundle) {
        // These callbacks are registered on this activity only, so its post-started and
        // post-resumed events drive the host counters.
        activity.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityPostResumed (Activity postActivity) {
                host.dispatchResume();
            }

            @Override
            public void onActivityPostStarted (Activity postActivity) {
                LifecycleHost host = ActivityLifecycleObserver.this.host;
                host.owner++;
                if (host.owner == 1 && host.wasStopped) {
                    host.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START);
                    host.wasStopped = false;
                }
            }
        });
    }

    @Override
    public void onActivityPaused (Activity activity) {
        LifecycleHost host = this.host;
        host.environment--;
        // When the paused count reaches zero, stopTask is not run immediately but posted on
        // usageStats with a 700 ms delay.
        if (host.environment == 0)
            host.usageStats.postDelayed(host.stopTask, 700L);
    }

    public ActivityLifecycleObserver(LifecycleHost host) {
        super();
        this.host = host;
    }
}
