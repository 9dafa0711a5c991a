/*
 * Untyped forwarders: they toggle long-press detection on a GestureDetector, read
 * HistoryController.third, and pass a short array with offset, length and key to the coil3.network
 * routine for its String.
 */
package com.google.android.material.floatingactionbutton;

import android.view.GestureDetector;

import app.launcher.HistoryController;
import app.launcher.Network2;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6dfu6e6u6e5u6e4u6e4 {
    public static void ۦۥۦ(Object detector, boolean enabled) {
        ((GestureDetector) detector).setIsLongpressEnabled(enabled);
    }

    public static Network2 ۦۣ۠(Object obj) {
        return ((HistoryController) obj).third;
    }

    public static String _۟۟ۦۦۡ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }
}
