/*
 * Passes string-decoding requests unchanged to a shared helper, and supplies a fixed guard value
 * for one of its callers.
 */
package androidx.window.layout.adapter.sidecar;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class u6e6u6e7u6e1u6e0 {
    public static String ۥۣۤۨ(short[] data, int offset, int length, int key) {
        // The data, offset, length and key reach the helper as given, and its result is returned
        // as is.
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }

    /**
     * Guard value: toString only when < 0.
     */
    public static int _۟۠ۦۨۢ() {
        return -1;
    }
}
