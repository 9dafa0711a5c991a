package app.launcher;

/** Told when the user has picked an image to use as the wallpaper collection's source. */
public interface WallpaperPickListener {
    void onWallpaperPicked(WallpaperPick pick);
}
