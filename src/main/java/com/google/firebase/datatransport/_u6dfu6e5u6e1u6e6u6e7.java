/*
 * Reads ScrollbarView.dirtyFlags from an untyped argument, and forwards short-array data, offset,
 * length and key to the coil3.network routine for its String.
 */
package com.google.firebase.datatransport;

import dralalio.launcher.scrollbar.ScrollbarView;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6dfu6e5u6e1u6e6u6e7 {
    public static int _۟ۥۧ۟ۡ(Object obj) {
        return ((ScrollbarView) obj).dirtyFlags;
    }

    public static String _ۣ۠ۤۢ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }
}
