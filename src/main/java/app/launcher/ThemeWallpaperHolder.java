/*
 * Exposes the ThemeWallpaper companion singleton as a constant that implementers inherit.
 */
package app.launcher;

import dralalio.launcher.themes.ThemeWallpaper$Companion;

public interface ThemeWallpaperHolder {
    ThemeWallpaper$Companion Companion = ThemeWallpaper$Companion.INSTANCE;
}
