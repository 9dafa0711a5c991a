/*
 * Reads the visible flag stored on an ActivityState.
 */
package androidx.work.impl.diagnostics;

import app.launcher.ActivityState;

public class _u6dfu6e1u6e3u6e0 {
    public static boolean _۠۠ۧۥ(Object state) {
        return ((ActivityState) state).visible;
    }
}
