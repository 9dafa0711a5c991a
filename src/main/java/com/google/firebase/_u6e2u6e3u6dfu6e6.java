/*
 * Casts its argument to WallpaperThemeManager and returns the result of getPaletteState as Object.
 */
package com.google.firebase;

import dralalio.launcher.theming.WallpaperThemeManager;

public class _u6e2u6e3u6dfu6e6 {
    public static Object _ۣۣ۟ۤۤ(Object obj) {
        return ((WallpaperThemeManager) obj).getPaletteState();
    }
}
