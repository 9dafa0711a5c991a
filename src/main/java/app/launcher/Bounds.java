/*
 * Holds one rectangle as four final int edges fixed at construction; edge order is never checked.
 */
package app.launcher;

public final class Bounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
