package kotlinx.serialization;

import app.launcher.BlockCloseAnimationListener;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6dfu6e7u6e0u6e2 {
    public static BlockCloseAnimationListener _ۤ۠ۦ۠(Object activity) {
        return ((HomeActivity) activity).blockCloseListener;
    }

    /**
     * Guard value: removeViewInLayout only when > 0.
     */
    public static int ۥۤ۠() {
        return 1;
    }
}
