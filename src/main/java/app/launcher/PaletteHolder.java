package app.launcher;

/** The colours a now-playing row takes from its artwork, cached on the item until the wallpaper palette changes. */
public final class PaletteHolder {
}
