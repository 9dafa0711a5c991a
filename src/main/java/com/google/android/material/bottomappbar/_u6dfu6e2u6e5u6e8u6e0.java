/*
 * Casts its argument to HomeActivity and calls closeAnimatedViews on it, returning nothing.
 */
package com.google.android.material.bottomappbar;

import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e2u6e5u6e8u6e0 {
    public static void _۟۟۠ۧۤ(Object activity) {
        ((HomeActivity) activity).closeAnimatedViews();
    }
}
