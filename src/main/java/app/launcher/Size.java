/*
 * Immutable width and height pair of LayoutSize values with value-based equality, hashing and a
 * readable toString.
 */
package app.launcher;

public final class Size {

    public final LayoutSize width;

    public final LayoutSize height;

    /**
     * Shared instance whose two dimensions are both ZeroLayoutSize.ZERO.
     */
    public static final Size EMPTY = new Size(ZeroLayoutSize.ZERO, ZeroLayoutSize.ZERO);

    public Size(LayoutSize width, LayoutSize height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size)) return false;
        Size size = (Size) o;
        // Both dimensions must match under EqualityUtils.areEqual; the subclass check lets only
        // Size instances compare equal.
        if (!EqualityUtils.areEqual(width, size.width)) return false;
        if (!EqualityUtils.areEqual(height, size.height)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Mixes the two hashes with the usual multiplier 31, so swapping width and height normally
        // changes the result.
        int result = width.hashCode();
        result = 31 * result + height.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ')';
    }
}
