/*
 * Returns a HistoryController's second field, typed as ThemeViewModel, and supplies a fixed guard
 * value for one of its callers.
 */
package androidx.work.impl.foreground;

import app.launcher.ThemeViewModel;
import app.launcher.HistoryController;

public class u6e6u6e1 {
    public static ThemeViewModel _۟ۤ۟ۤۢ(Object dependencies) {
        return ((HistoryController) dependencies).second;
    }

    /**
     * Guard value: unregister runs only when < 0.
     */
    public static int _۟۟ۤۥۣ() {
        return -1;
    }
}
