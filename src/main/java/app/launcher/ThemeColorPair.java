package app.launcher;

/**
 * The two colours of a themed icon or badge: the background (the shape behind) and the
 * foreground (the glyph or text). The other fields are the same colours under the names some
 * callers read.
 */
public final class ThemeColorPair {
    public final int background;

    public final int foreground;

    /** The background, under the names the shape-drawing callers read. */
    public final int shape;

    public final int backgroundTint;

    /** The foreground, under the names the glyph-drawing callers read. */
    public final int color;

    public final int tint;

    /** The foreground, under the name the confetti colours read. */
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
