package androidx.coordinatorlayout.widget;

import android.content.Intent;
import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6dfu6e3u6e4u6e1 {
    public static boolean _۠ۦۧۡ(Object intent, Object name, boolean defaultValue) {
        return ((Intent) intent).getBooleanExtra((String) name, defaultValue);
    }

    /**
     * Mask seed for a view id; the id is the caller's constant XOR idMask of this value.
     */
    public static int _۟ۢۡۤۨ() {
        return 0;
    }

    public static String _ۣۤۢۨ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }
}
