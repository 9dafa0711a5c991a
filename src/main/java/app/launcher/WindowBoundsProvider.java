package app.launcher;

import android.app.Activity;

/**
 * Gives an activity window's bounds, with the density from the given provider.
 */
public interface WindowBoundsProvider {
    WindowMetricsInfo getWindowBounds(Activity activity, WindowMetricsProvider densityProvider);
}
