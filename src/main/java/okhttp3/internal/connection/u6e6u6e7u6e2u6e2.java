/*
 * Calls ImmersiveModeActivity's default-argument form of updateSystemUiVisibility, passing hide
 * and the defaults mask through unchanged.
 */
package okhttp3.internal.connection;

import dralalio.launcher.ui.ImmersiveModeActivity;

public class u6e6u6e7u6e2u6e2 {
    public static void _۠ۡۤۦ(Object activity, boolean hide, int defaults) {
        ImmersiveModeActivity.updateSystemUiVisibilityDefault((ImmersiveModeActivity) activity, hide, defaults);
    }
}
