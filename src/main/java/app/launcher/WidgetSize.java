package app.launcher;

/**
 * The size a widget is placed with: its width and height (the height is also its minimum resize
 * width, as the widget host builds it) and the range its height may be resized in (range and
 * sizeRange; maxSize is the top of that range).
 */
public final class WidgetSize {
    public final int width;
    public final int height;
    public final int minWidth;
    public final CodeRange range;
    public final CodeRange sizeRange;
    public final int maxSize;

    public WidgetSize(int width, int height, CodeRange range) {
        this.width = width;
        this.height = height;
        this.minWidth = height;
        this.range = range;
        this.sizeRange = range;
        this.maxSize = range.last;
    }

    @Override
    public final String toString() {
        return "WidgetSize(width=" + this.width + ", height=" + this.height + ", range=" + this.range + ")";
    }
}
