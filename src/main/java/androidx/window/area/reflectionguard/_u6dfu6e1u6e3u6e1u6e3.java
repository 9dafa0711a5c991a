/*
 * Returns the static lastStartTime long kept on ActivityState, the same value for every caller.
 */
package androidx.window.area.reflectionguard;

import app.launcher.ActivityState;

public class _u6dfu6e1u6e3u6e1u6e3 {
    public static long _ۣۣ۠ۨ() {
        return ActivityState.lastStartTime;
    }
}
