/*
 * Reads the extendedFab field of a HomeActivity passed as Object, and forwards short-array data,
 * offset, length and key to the coil3.network routine for its String.
 */
package com.google.firebase.provider;

import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.ui.HomeActivity;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6dfu6e3u6e3u6e3u6e3 {
    public static CustomExtendedFab ۥۨۤ۠(Object obj) {
        return ((HomeActivity) obj).extendedFab;
    }

    public static String _۟۟ۨ۠ۨ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }
}
