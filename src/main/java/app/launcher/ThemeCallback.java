package app.launcher;

/**
 * A listener the theme manager keeps in its callbacks list and tells, last added first, when the
 * theme changes: the dark mode or dark text setting, the palette, or the wallpaper. Each
 * listener overrides the changes it reacts to; a new wallpaper counts as a wallpaper change.
 */
public interface ThemeCallback {
    default void onThemeChanged() {
    }

    default void onDarkTextChanged() {
    }

    default void onPaletteChanged() {
    }

    default void onWallpaperChanged() {
    }

    default void onWallpaperChanged(Object wallpaperId, boolean isNewWallpaper) {
        onWallpaperChanged();
    }
}
