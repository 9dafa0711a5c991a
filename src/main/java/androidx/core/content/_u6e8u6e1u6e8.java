/*
 * Reads the activity a CloseAppAnimationView holds, and passes string-decoding requests unchanged
 * to a shared helper in another class.
 */
package androidx.core.content;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;
import dralalio.launcher.ui.CloseAppAnimationView;
import dralalio.launcher.ui.HomeActivity;

public class _u6e8u6e1u6e8 {
    public static HomeActivity _ۤ۟۟۠(Object view) {
        return ((CloseAppAnimationView) view).activity;
    }

    public static String _ۣۣ۟۠ۨ(short[] data, int offset, int length, int key) {
        // All four arguments pass straight through, so the result is exactly what that helper
        // returns.
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }
}
