/*
 * Reads a View's system UI visibility flags from an Object argument, and supplies a constant guard
 * value.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.view.View;

public class _u6e7u6e7u6e0u6e0 {
    public static int _ۣۤ۟ۧ(Object view) {
        return ((View) view).getSystemUiVisibility();
    }

    /**
     * Guard value: resources read only when > 0.
     */
    public static int _۟ۢۨۤ() {
        return 1;
    }
}
