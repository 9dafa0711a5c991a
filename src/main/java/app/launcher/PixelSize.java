package app.launcher;

/**
 * A {@link LayoutSize} value expressed in pixels - uses whichever value passed in.
 *
 * @see LayoutSize
 */
public final class PixelSize implements LayoutSize {
    public final int px;

    public PixelSize(int pixelSize) {
        px = pixelSize;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PixelSize
                && px == ((PixelSize) obj).px;
    }

    @Override
    public final String toString() {
        return "Pixels(px=" + px + ')';
    }

    @Override
    public final int hashCode() {
        // The pixel count itself is the hash, which matches equals comparing only px.
        return px;
    }
}
