package app.launcher;

/** The undefined side of a Size (coil's Dimension.Undefined): one shared value. */
public final class ZeroLayoutSize implements LayoutSize {
    public static final ZeroLayoutSize ZERO = new ZeroLayoutSize();

    private ZeroLayoutSize() {
    }

    @Override
    public String toString() {
        return "Undefined";
    }
}
