/*
 * Returns the home activity an ActivityState points to, and supplies a fixed guard value for one
 * of its callers.
 */
package androidx.media3.decoder;

import app.launcher.ActivityState;
import dralalio.launcher.ui.HomeActivity;

public class u6e5u6e6u6e8u6e0 {
    public static HomeActivity _۟ۥۧ۠۠(Object state) {
        return ((ActivityState) state).activity;
    }

    /**
     * Guard value: network read only when <= 0.
     */
    public static int _ۣ۟۠ۧۢ() {
        return -1;
    }
}
