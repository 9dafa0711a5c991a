/*
 * An immutable left/top/right/bottom insets value that converts to and from
 * android.graphics.Insets, with value equality and element-wise maximum. Building through of(...)
 * reuses one shared instance for all-zero insets.
 */
package app.launcher;

import android.graphics.Insets;

public final class Insets2 {
    /**
     * Shared all-zero instance; of(0, 0, 0, 0) returns it instead of allocating.
     */
    public static final Insets2 NONE = new Insets2(0, 0, 0, 0);
    
    public final int left; public final int top; public final int right; public final int bottom;
    
    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    public static Insets2 of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) return NONE;
        return new Insets2(left, top, right, bottom);
    }
    
    /**
     * Copies the four public fields of a platform Insets through of, so all-zero platform insets
     * become NONE.
     */
    public static Insets2 fromInsets(Insets i) { return Insets2.of(i.left, i.top, i.right, i.bottom); }

    /** The platform insets as the app's own insets type (AndroidX Insets.toCompatInsets). */
    public static Insets2 of(Insets i) { return fromInsets(i); }
    
    /**
     * Takes the larger value per side independently, e.g. (0, 24, 0, 0) and (0, 10, 0, 48) give
     * (0, 24, 0, 48).
     */
    public static Insets2 max(Insets2 a, Insets2 b) { return Insets2.of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom)); }
    
    public final Insets toInsets() { return Insets.of(this.left, this.top, this.right, this.bottom); }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || (Insets2.class != o.getClass())) return false;
        Insets2 other = (Insets2) o;
        // Compares all four sides by value, so a NONE and a separately constructed zero instance
        // are equal.
        return ((((this.bottom == other.bottom) && (this.left == other.left)) && (this.right == other.right)) && (this.top == other.top));
    }
    
    @Override
    public final int hashCode() { return (((((left * 31) + top) * 31) + right) * 31) + bottom; }
    
    @Override
    public final String toString() { return Messages.appendIntChar(new StringBuilder("Insets{left=").append(left).append(", top=").append(top).append(", right=").append(right).append(", bottom="), bottom, '}'); }
}
