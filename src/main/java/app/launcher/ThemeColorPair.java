package app.launcher;

/**
 * The two colours of a themed icon or badge: the background (the shape behind) and the
 * foreground (the glyph or text). The other fields hold the same colours for the
 * callers that read them.
 */
public final class ThemeColorPair {
    public final int background;

    public final int foreground;

    /** The background, as the shape-drawing callers read it. */
    public final int shape;

    public final int backgroundTint;

    /** The foreground, as the glyph-drawing callers read it. */
    public final int color;

    public final int tint;

    /** The foreground, as the confetti colours read it. */
    public final int value;

    public ThemeColorPair(int background, int foreground) {
        this.background = background;
        this.foreground = foreground;
        this.shape = background;
        this.backgroundTint = background;
        this.color = foreground;
        this.tint = foreground;
        this.value = foreground;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ThemeColorPair && ((ThemeColorPair) other).background == background
                && ((ThemeColorPair) other).foreground == foreground;
    }

    @Override
    public final int hashCode() {
        return background * 31 + foreground;
    }

    @Override
    public final String toString() {
        return "ThemeColorPair(background=" + background + ", foreground=" + foreground + ')';
    }
}
