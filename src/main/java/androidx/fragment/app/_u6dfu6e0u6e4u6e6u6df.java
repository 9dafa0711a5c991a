/*
 * Reads a ConstraintLayout params' guideEnd and an AlphabetScrollController's collapsed flag, each
 * through an untyped argument.
 */
package androidx.fragment.app;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.launcher.AlphabetScrollController;

public class _u6dfu6e0u6e4u6e6u6df {
    public static int _ۣ۟۟ۨ۠(Object params) {
        // guideEnd stays -1 when the guideline is not positioned from the end.
        return ((ConstraintLayout.LayoutParams) params).guideEnd;
    }

    public static boolean _۟ۦ۟ۨ(Object grid) {
        return ((AlphabetScrollController) grid).collapsed;
    }
}
