/*
 * Holds three casting accessors: one reads whether a HomeActivity's layout is ready, one reads a
 * HistoryController's fourth field, and one adds a layout-change listener to a View.
 */
package j$.time.format;

import android.view.View;
import app.launcher.HistoryController;
import app.launcher.ResultHolder3;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e7u6e5u6e3u6e8 {
    public static boolean _ۣۨ۟(Object activity) {
        return ((HomeActivity) activity).layoutReady;
    }

    public static ResultHolder3 _ۣ۟ۢ۠ۤ(Object dependencies) {
        return ((HistoryController) dependencies).fourth;
    }

    /**
     * The listener must implement View.OnLayoutChangeListener, or the cast throws
     * ClassCastException.
     */
    public static void _۟ۢۡۢۥ(Object view, Object listener) {
        ((View) view).addOnLayoutChangeListener((View.OnLayoutChangeListener) listener);
    }
}
