package app.launcher;

/**
 * The combined size of the feed's widgets (PaddingResultFactory.computeSize): the largest widget
 * size and resize range, and height, the tallest widget's height in pixels.
 */
public final class PaddingResult {
    public final WidgetSize size;
    public final int height;

    public PaddingResult(WidgetSize size, int height) {
        this.size = size;
        this.height = height;
    }
}
