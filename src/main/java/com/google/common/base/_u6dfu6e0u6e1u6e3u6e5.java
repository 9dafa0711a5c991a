/*
 * Matches a manufacturer name against Build.MANUFACTURER case-insensitively, and adds a
 * global-layout listener to a ViewTreeObserver.
 */
package com.google.common.base;

import android.os.Build;
import android.view.ViewTreeObserver;

public class _u6dfu6e0u6e1u6e3u6e5 {
    public static int _۟ۦۣۣۢ = 0; // the seed method that reads it has no caller

    /**
     * A null argument throws NullPointerException, while a null Build.MANUFACTURER only gives
     * false.
     */
    public static boolean _۠ۨۧۤ(String manufacturer) {
        return manufacturer.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void _۟ۧ۟ۥ۟(Object observer, Object listener) {
        ((ViewTreeObserver) observer).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
    }
}
