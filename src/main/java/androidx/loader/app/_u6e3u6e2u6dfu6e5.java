/*
 * Returns the SearchToolbarController stored on the home activity, read straight from its field.
 */
package androidx.loader.app;

import app.launcher.SearchToolbarController;
import dralalio.launcher.ui.HomeActivity;

public class _u6e3u6e2u6dfu6e5 {
    public static SearchToolbarController _ۨۦۤ(Object activity) {
        return ((HomeActivity) activity).searchToolbarController;
    }
}
