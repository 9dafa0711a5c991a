/*
 * Forwards data, offset, length and key unchanged to coil3.network._u6dfu6e5u6e0u6e6u6e8 and
 * returns its String result.
 */
package com.google.android.material.appbar;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6dfu6e7u6e2u6e2u6df {
    public static String _ۣۣ۟۟ۦ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }
}
