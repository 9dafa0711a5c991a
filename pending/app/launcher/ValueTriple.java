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
}
