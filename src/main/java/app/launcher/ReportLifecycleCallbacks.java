/*
 * On every activity creation, injects androidx's ReportFragment into the activity so that the
 * activity's lifecycle events are reported to androidx lifecycle.
 */
package app.launcher;

import android.app.Activity;
import android.os.Bundle;

public final class ReportLifecycleCallbacks extends androidx.lifecycle.EmptyActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int envLevel = EnvironmentHolder.environment;
        androidx.lifecycle.ReportFragment.injectIfNeededIn(activity);
    }
}
