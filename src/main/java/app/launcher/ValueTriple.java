package app.launcher;

public final class ValueTriple {
    public final WallpaperLauncher config;
    public final Callback3 data;
    public final int id;

    public ValueTriple(int id, WallpaperLauncher wallpaperLauncher, Callback3 callback3) {
        this.id = id;
        this.config = wallpaperLauncher;
        this.data = callback3;
    }
}
