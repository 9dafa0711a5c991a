package dralalio.launcher.widget;

import dralalio.launcher.ui.HomeActivity;

public class WidgetHelper {
    // After a configuration change: the metrics are updated after the next layout, forced or not.
    public static void notifyChanged(Object activity, boolean forceUpdate) {
        ((HomeActivity) activity).scheduleLayoutMetricsUpdate(forceUpdate);
    }

    // After new window insets: the metrics are updated after the next layout, forced or not.
    public static void setHidden(Object activity, boolean forceUpdate) {
        ((HomeActivity) activity).scheduleLayoutMetricsUpdate(forceUpdate);
    }
}
