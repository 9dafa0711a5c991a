package app.launcher;

/**
 * One side of a Size (coil's Dimension): a pixel count (PixelSize) or the undefined
 * ZeroLayoutSize.ZERO.
 */
public interface LayoutSize {
}
