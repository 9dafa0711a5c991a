/*
 * Static helpers on loosely typed arguments: a dimension in pixels from a Context's resources, a
 * short-table string lookup passed on to another class, an alpha swap on a colour, and a constant
 * guard value.
 */
package com.google.gson.reflect;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6e7u6e6u6e4u6e0 {
    public static int _۟ۦۣۣۨ(Object context, int id) {
        return ((Context) context).getResources().getDimensionPixelSize(id);
    }

    public static String _ۣۥ۟ۡ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }

    /**
     * ColorUtils keeps the colour's RGB bits and rejects an alpha outside 0 to 255.
     */
    public static int _ۡۦۢۨ(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int _ۢۤۦۣ() {
        // Guard value: its callers take their working branch when it is > 0.
        return 1;
    }
}
