/*
 * Installs a View.OnTouchListener on a View, with both passed as untyped Objects.
 */
package com.google.android.play.core.common;

import android.view.View;

public class _u6e1u6e8u6e6 {
    public static void _۟ۢۨۨۨ(Object view, Object listener) {
        ((View) view).setOnTouchListener((View.OnTouchListener) listener);
    }
}
