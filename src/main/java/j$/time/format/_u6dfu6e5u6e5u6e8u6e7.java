/*
 * Reads a SearchToolbarController's getShouldShow flag. Also hands out Insets.NONE, the all-zero
 * insets constant from androidx.
 */
package j$.time.format;

import androidx.core.graphics.Insets;
import app.launcher.SearchToolbarController;

public class _u6dfu6e5u6e5u6e8u6e7 {
    public static boolean _۟ۤۨۤۤ(Object controller) {
        return ((SearchToolbarController) controller).getShouldShow();
    }

    public static Insets _ۣۣ۟۟ۢ() {
        return Insets.NONE;
    }
}
