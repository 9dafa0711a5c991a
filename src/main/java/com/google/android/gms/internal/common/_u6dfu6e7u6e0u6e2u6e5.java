package com.google.android.gms.internal.common;

import app.launcher.HomeScrollController;

public class _u6dfu6e7u6e0u6e2u6e5 {
    public static Object _۟۠۟ۡۦ(Object obj) {
        // The scrollbar-visible flag HomeActivity hands to the section scrollbar (keep-visible).
        return ((HomeScrollController) obj).scrollbarVisible;
    }
}
