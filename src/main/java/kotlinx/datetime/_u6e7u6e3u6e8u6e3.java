/*
 * Returns the toolbarHeight field of a FavoritesPaddingController that callers pass in as an
 * Object.
 */
package kotlinx.datetime;

import app.launcher.FavoritesPaddingController;

public class _u6e7u6e3u6e8u6e3 {
    public static int _ۣ۟ۤۤۤ(Object controller) {
        return ((FavoritesPaddingController) controller).toolbarHeight;
    }
}
