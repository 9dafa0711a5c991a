package app.launcher;

import android.graphics.Point;

import dralalio.launcher.theming.WallpaperThemeManager;

/**
 * A tap on the home screen's empty wallpaper area, handed on to the live wallpaper
 * (SuspendLauncherTask kind 11 sends it as the "android.wallpaper.tap" command): the theme manager
 * that holds the WallpaperManager and the tap's position.
 */
public final class TapTarget {
    public final WallpaperThemeManager store;
    public final Point point;

    public TapTarget(WallpaperThemeManager store, Point point) {
        this.store = store;
        this.point = point;
    }
}
