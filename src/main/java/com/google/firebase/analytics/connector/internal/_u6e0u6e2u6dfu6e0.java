/*
 * Forwards short-array data, offset, length and key to the coil3.network routine for its String,
 * and reads the currentScreen BaseNode from a ResultHolder3.
 */
package com.google.firebase.analytics.connector.internal;

import app.launcher.ResultHolder3;
import app.launcher.BaseNode;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6e0u6e2u6dfu6e0 {
    public static String ۥۢۦ۟(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }

    public static BaseNode _۟ۦۨۥۤ(Object obj) {
        return ((ResultHolder3) obj).currentScreen;
    }
}
