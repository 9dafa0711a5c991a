package app.launcher;

import dralalio.launcher.themes.ThemeWallpaper;

public interface ThemeWallpaperHolder {
    /**
     * The shared ThemeWallpaper.Companion instance, exposed to anything implementing this
     * interface.
     */
    ThemeWallpaper.Companion Companion = ThemeWallpaper.Companion.instance;
}
