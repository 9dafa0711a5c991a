/*
 * Gets the search text field from a SearchToolbarController through its getter, and supplies a
 * fixed guard value for one of its callers.
 */
package androidx.fragment.app;

import app.launcher.SearchEditText;
import app.launcher.SearchToolbarController;

public class _u6dfu6e6u6e6u6e4u6e0 {
    public static SearchEditText _۟ۤۦۢۢ(Object controller) {
        return ((SearchToolbarController) controller).getSearchEditText();
    }

    /**
     * Guard value: prefs opened only when <= 0.
     */
    public static int _ۧۥۦۨ() {
        return -1;
    }
}
