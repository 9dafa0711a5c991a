package dralalio.launcher.widget;

import dralalio.launcher.ui.HomeActivity;

public class WidgetUtils {
    /**
     * A moved layout (true) posts an update of the layout metrics; false drops a posted one,
     * because the caller then updates them itself.
     */
    public static void setDirty(Object activity, boolean dirty) {
        if (dirty) {
            ((HomeActivity) activity).scheduleLayoutMetricsUpdate(false);
        } else {
            ((HomeActivity) activity).cancelLayoutMetricsUpdate();
        }
    }
}
