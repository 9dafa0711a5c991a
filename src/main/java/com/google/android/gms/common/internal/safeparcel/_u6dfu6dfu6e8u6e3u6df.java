/*
 * Reads a SearchPanelController's openState and forwards a short-array range and key to
 * _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ.
 */
package com.google.android.gms.common.internal.safeparcel;

import app.launcher.SearchPanelController;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6dfu6dfu6e8u6e3u6df {
    public static Object _ۢۡۡۨ(Object obj) {
        return ((SearchPanelController) obj).openState;
    }

    /**
     * Arguments pass through unchanged; the string comes from that helper.
     */
    public static String ۥۡۧۧ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }
}
