package app.launcher;

/**
 * The companion object of CachedBitmapDrawable (a Kotlin class's static Companion); callers only
 * touch it, it holds nothing.
 */
public final class BitmapDrawableCompanion {
}
