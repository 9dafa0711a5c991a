package app.launcher;

import dralalio.launcher.ui.HomeActivity;

/**
 * Gives the home activity's current window metrics, with the density from the given provider.
 */
public interface DisplayDensityProvider {
    WindowMetricsInfo getWindowMetricsBounds(HomeActivity activity, WindowMetricsProvider densityProvider);
}
