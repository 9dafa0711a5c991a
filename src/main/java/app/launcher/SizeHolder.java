package app.launcher;

/**
 * A widget width in pixels, as measured before it is placed (LambdaDispatcher case 10 clamps it to
 * the widget's size range).
 */
public final class SizeHolder {
    public final int widthPx;

    public SizeHolder(int widthPx) {
        this.widthPx = widthPx;
    }
}
