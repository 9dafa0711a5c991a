/*
 * Returns the HomeActivity held by an AlphabetScrollController. Also holds a mutable static int
 * that starts at zero.
 */
package j$.time;

import app.launcher.AlphabetScrollController;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e1u6e3u6e6u6e6 {
    public static int ۦۡۡۤ = 0;

    public static HomeActivity _ۤۨۥۥ(Object grid) {
        return ((AlphabetScrollController) grid).activity;
    }
}
