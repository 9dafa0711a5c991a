package app.launcher;

/**
 * Common abstract base for wallpaper states, inheriting ParcelWriter behaviour; it adds no members
 * of its own.
 */
public abstract class BaseWallpaperState extends ParcelWriter {
}
