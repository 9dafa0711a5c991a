/*
 * Holds a mutable integer rectangle whose width and height are computed from its edges on each
 * call.
 */
package app.launcher;

public final class IntRect {
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;

    public final int getHeight() {
        // The result is not clamped: a bottom above the top gives a negative height.
        return this.bottom - this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }
}
