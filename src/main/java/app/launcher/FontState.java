package app.launcher;

/** The clock's current font: the style (typeface and scale) the clock text is drawn with. */
public final class FontState {
    public final Theme theme;

    public FontState(Theme theme) {
        this.theme = theme;
    }
}
