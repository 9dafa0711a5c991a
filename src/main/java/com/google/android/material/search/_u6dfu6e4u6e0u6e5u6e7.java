/*
 * Supplies the constant PageType.HOME, and reads the items field of the object that a
 * WallpaperThemeManager's getCallbacks returns.
 */
package com.google.android.material.search;

import app.launcher.PageType;
import dralalio.launcher.theming.WallpaperThemeManager;

public class _u6dfu6e4u6e0u6e5u6e7 {
    public static PageType _ۣ۟ۡۦۤ() {
        return PageType.HOME;
    }

    public static Object _ۣۤ۟ۢ(Object obj) {
        return ((WallpaperThemeManager) obj).getCallbacks().items;
    }
}
