package kotlinx.serialization;

import app.launcher.BlockCloseAnimationListener;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6dfu6e7u6e0u6e2 {
    public static BlockCloseAnimationListener _ۤ۠ۦ۠(Object activity) {
        return ((HomeActivity) activity).blockCloseListener;
    }

    /**
     * Guard value: removeViewInLayout only when > 0. ViewHelper.removeChild's one caller, HomeActivity's
     * close animation, must leave the view it has just added in place until close() detaches it.
     */
    public static int ۥۤ۠() {
        return 0;
    }
}
