/*
 * Passes a short-array range and key straight to _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ and returns its
 * string.
 */
package com.android.billingclient.api;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6e3u6e1u6e8u6e3 {
    public static int _۟ۡۦۨۦ = 0;

    public static String _۟ۥۡ۟ۡ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }
}
