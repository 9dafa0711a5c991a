/*
 * Groups an integer id, a wallpaper launcher and a cancellable continuation into one immutable
 * reference holder.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ValueTriple {
    public final WallpaperLauncher config;
    public final CancellableContinuationImpl data;
    public final int id;

    public ValueTriple(int id, WallpaperLauncher wallpaperLauncher, CancellableContinuationImpl callback3) {
        this.id = id;
        this.config = wallpaperLauncher;
        this.data = callback3;
    }

    /** For Kotlin callers: suspendCancellableCoroutine hands in a CancellableContinuationImpl. */
    public static ValueTriple of(int id, WallpaperLauncher wallpaperLauncher, kotlinx.coroutines.CancellableContinuation callback) {
        // The cast throws ClassCastException if the continuation is any other implementation.
        return new ValueTriple(id, wallpaperLauncher, (CancellableContinuationImpl) callback);
    }
}
