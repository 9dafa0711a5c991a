/*
 * Contract for producing androidx WindowMetrics, with one method for any Activity and one for
 * HomeActivity, each also given a WindowMetricsProvider.
 */
package app.launcher;

import android.app.Activity;
import androidx.window.layout.WindowMetrics;

import dralalio.launcher.ui.HomeActivity;

public interface WindowMetricsFactory {
    WindowMetrics createForActivity(Activity activity, WindowMetricsProvider windowMetricsProvider);

    WindowMetrics createForHome(HomeActivity homeActivity, WindowMetricsProvider windowMetricsProvider);
}
