package app.launcher;

/**
 * The display's rounded corner radii in pixels (0 where a corner is not rounded), in the order
 * PlatformCompat passes them: top-left, top-right, bottom-left, bottom-right. The top-left one,
 * radius, is the one the theme preview rounds its frame with.
 */
public final class CornerSpec {
    public final float radius;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;

    public CornerSpec(float radius, float topRight, float bottomLeft, float bottomRight) {
        this.radius = radius;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerSpec)) {
            return false;
        }
        CornerSpec that = (CornerSpec) other;
        return Float.compare(this.radius, that.radius) == 0 && Float.compare(this.topRight, that.topRight) == 0
                && Float.compare(this.bottomLeft, that.bottomLeft) == 0
                && Float.compare(this.bottomRight, that.bottomRight) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.radius);
        result = (result * 31) + Float.hashCode(this.topRight);
        result = (result * 31) + Float.hashCode(this.bottomLeft);
        return (result * 31) + Float.hashCode(this.bottomRight);
    }

    @Override
    public final String toString() {
        return "CornerSpec(radius=" + this.radius + ", topRight=" + this.topRight + ", bottomLeft=" + this.bottomLeft
                + ", bottomRight=" + this.bottomRight + ')';
    }
}
