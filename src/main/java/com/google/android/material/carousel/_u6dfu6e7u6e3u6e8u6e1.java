/*
 * Returns the commandRunner field of a HomeActivity passed as Object.
 */
package com.google.android.material.carousel;

import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e7u6e3u6e8u6e1 {
    public static Object _ۣۣ۠ۧ(Object obj) {
        return ((HomeActivity) obj).commandRunner;
    }
}
