package app.launcher;

import android.app.Activity;

/**
 * Gives the display density of an activity's window; handed to the window-metrics helpers so
 * the metrics they build carry it.
 */
public interface WindowMetricsProvider {
    float getDisplayDensity(Activity activity);
}
