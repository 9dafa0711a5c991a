/*
 * Hands a short-array range and key to _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ and returns its string.
 */
package com.google.android.gms.auth.api.signin;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6dfu6e3u6e1u6e1u6e8 {
    public static String _۟ۥۣ۟ۢ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }
}
