/*
 * Asks the home activity to refresh its layout metrics with false, supplies a fixed guard value,
 * and reads the audio-enabled flag from a StatusFlags.
 */
package androidx.appcompat.view.menu;

import app.launcher.StatusFlags;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e4u6e1u6e7u6e3 {
    public static void _۟ۢ۟۠ۦ(Object activity) {
        ((HomeActivity) activity).updateLayoutMetrics(false);
    }

    /**
     * Guard value: < 0 and not > 0 needed.
     */
    public static int _۟ۢۢۦۣ() {
        return -1;
    }

    public static boolean _۟ۡۥۣۨ(Object flags) {
        return ((StatusFlags) flags).audioEnabled;
    }
}
