/*
 * Passes a Uri to DeepLinkHandler.handle and returns its boolean, and also forwards short-array
 * data, offset, length and key to the coil3.network routine, returning its String.
 */
package com.google.android.play.core.appupdate.internal;

import android.net.Uri;

import app.launcher.DeepLinkHandler;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6dfu6dfu6e6u6e8u6e6 {
    public static boolean _ۣ۟ۧۤۧ(Object handler, Object uri) {
        return ((DeepLinkHandler) handler).handle((Uri) uri);
    }

    public static String ۦۦ۠ۡ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }
}
