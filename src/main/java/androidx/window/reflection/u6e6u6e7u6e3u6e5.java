/*
 * Passes string decoding to a shared helper unchanged and reads the muted flag from a StatusFlags,
 * each through untyped arguments.
 */
package androidx.window.reflection;

import app.launcher.StatusFlags;
import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class u6e6u6e7u6e3u6e5 {
    public static String _۟۟ۨ۠ۢ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }

    public static boolean _ۣ۟ۧ۟۠(Object flags) {
        return ((StatusFlags) flags).muted;
    }
}
