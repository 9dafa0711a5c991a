package com.google.android.material.search;

import android.os.Build;

import app.launcher.SearchToolbarController;
import dralalio.launcher.theming.WallpaperThemeManager;

public class _u6dfu6e6u6e5u6e7u6e6 {
    public static boolean _ۢ۠ۥۤ(Object controller) {
        return ((SearchToolbarController) controller).isVisible();
    }

    public static String _۟ۢۨۢۥ() {
        // Read so the caller can null-check it before the manufacturer test.
        return Build.MANUFACTURER;
    }

    public static int _۟ۦۦ۟ۧ(Object obj) {
        return ((WallpaperThemeManager) obj).getBaseThemeStyle();
    }
}
