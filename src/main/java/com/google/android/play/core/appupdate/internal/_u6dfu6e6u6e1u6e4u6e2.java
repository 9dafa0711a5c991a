/*
 * Casts its argument to View and sets its background to the given color int.
 */
package com.google.android.play.core.appupdate.internal;

import android.view.View;

public class _u6dfu6e6u6e1u6e4u6e2 {
    public static void _ۢۨۦۣ(Object view, int color) {
        ((View) view).setBackgroundColor(color);
    }
}
