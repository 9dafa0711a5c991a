package com.google.firebase.abt;

import android.content.SharedPreferences;

import dralalio.launcher.theming.ThemeManager;

public class _u6dfu6e4u6e7u6e3u6e1 {
    public static SharedPreferences ۥۥۤۡ(Object obj) {
        return ((ThemeManager) obj).preferences;
    }

    public static int _۟ۥۣۢۡ() {
        // Guard value: its callers take their working branch when it is < 0.
        return -1;
    }
}
