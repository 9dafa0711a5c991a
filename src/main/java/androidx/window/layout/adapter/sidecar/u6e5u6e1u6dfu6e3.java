/*
 * Asks the home activity to update its window layout mode, measures a CharSequence's length, and
 * reads insets of the given types regardless of visibility.
 */
package androidx.window.layout.adapter.sidecar;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import dralalio.launcher.ui.HomeActivity;

public class u6e5u6e1u6dfu6e3 {
    public static void _۟ۦۥۤۥ(Object activity) {
        ((HomeActivity) activity).updateWindowLayoutMode();
    }

    public static int _ۨۦۨ(Object text) {
        return ((CharSequence) text).length();
    }

    public static Insets ۥۤۨۤ(Object insets, int typeMask) {
        // Hidden bars still report their size here; asking for the IME type throws
        // IllegalArgumentException.
        return ((WindowInsetsCompat) insets).getInsetsIgnoringVisibility(typeMask);
    }
}
