package app.launcher;

/**
 * A wallpaper the theming code can load (DrawableWallpaperData: one held in memory); load is the
 * suspending call, finishing through the given continuation.
 */
public interface WallpaperData {
    Object load(SuspendCallback continuation);
}
