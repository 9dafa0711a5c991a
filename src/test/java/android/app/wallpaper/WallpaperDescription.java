package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager keeps fields of this Android 16 type, which the
 * SDK 35 framework the tests run on lacks; without it WallpaperManager cannot initialise there.
 */
public final class WallpaperDescription {
}
