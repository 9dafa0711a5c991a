/*
 * Holds eleven int settings for a stroke, each set once in the constructor and never changed; the
 * companion instance carries no state.
 */
package app.launcher;

public final class StrokeStyle {
    public static final Companion Companion = new Companion();

    public final int label, width, alpha, animation, dashOffset, strokeWidth, cap, join;
    public final int miterLimit, hidden, index;

    /**
     * Arguments are stored exactly as given with no checks, and since all share type int, callers
     * must keep this parameter order.
     */
    public StrokeStyle(int label, int width, int alpha,
                       int animation, int dashOffset, int strokeWidth,
                       int cap, int join, int miterLimit, int hidden, int index) {
        this.label = label;
        this.width = width;
        this.alpha = alpha;
        this.animation = animation;
        this.dashOffset = dashOffset;
        this.strokeWidth = strokeWidth;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
        this.index = index;
    }

    /** The class's companion object; it holds nothing. */
    public static final class Companion {
    }
}
