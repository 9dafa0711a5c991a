/*
 * Forwards short-array data, offset, length and key to the coil3.network routine for its String,
 * and reads the looping flag of StatusFlags.
 */
package com.google.firebase.provider;

import app.launcher.StatusFlags;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6e2u6e2u6e8u6e2 {
    public static String _۠ۤۢۢ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }

    public static boolean _ۣ۟ۥۦۤ(Object obj) {
        return ((StatusFlags) obj).looping;
    }
}
