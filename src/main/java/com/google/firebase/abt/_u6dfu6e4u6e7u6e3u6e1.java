package com.google.firebase.abt;

import android.content.SharedPreferences;

import dralalio.launcher.theming.WallpaperThemeManager;

public class _u6dfu6e4u6e7u6e3u6e1 {
    public static SharedPreferences ۥۥۤۡ(Object obj) {
        return ((WallpaperThemeManager) obj).getPreferences();
    }

    public static int _۟ۥۣۢۡ() {
        // Guard value: its callers take their working branch when it is < 0.
        return -1;
    }
}
