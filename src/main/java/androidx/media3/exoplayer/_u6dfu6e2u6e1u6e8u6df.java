/*
 * Reads the home activity's scrollbar handle and reports the BuildVersions Tiramisu flag; also
 * holds a static int that starts at zero.
 */
package androidx.media3.exoplayer;

import app.launcher.BuildVersions;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e2u6e1u6e8u6df {
    public static int _ۣ۟ۧۦۨ = 0;

    public static ScrollbarHandle _۟ۡۡۨۢ(Object activity) {
        return ((HomeActivity) activity).scrollbarHandle;
    }

    public static boolean _ۧۦۢ۟() {
        // A static field read, so every caller sees the same value.
        return BuildVersions.atLeastTiramisu;
    }
}
