package app.launcher;

/** Told when the image the user picked as the wallpaper collection's source has loaded (coil's success result). */
public interface WallpaperPickListener {
    void onWallpaperPicked(coil3.request.SuccessResult pick);
}
