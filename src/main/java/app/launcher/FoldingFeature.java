/*
 * Value object for a fold, made of bounds, type and state. It is checked once in the constructor,
 * and equals and hashCode both use all three fields.
 */
package app.launcher;

public final class FoldingFeature {
    public final FeatureType type;
    public final Bounds bounds;
    public final FoldState state;

    public FoldingFeature(Bounds bounds, FeatureType type, FoldState state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;

        // Rejects bounds only when both width and height are zero. A zero-width line, such as
        // left=right=500 at full height, passes.
        if (bounds.right - bounds.left == 0 && bounds.bottom - bounds.top == 0) {
            throw new IllegalArgumentException("Bounds must be non zero");
        }
        // The rectangle must touch the left or the top edge. For example, left=0, top=100 passes,
        // while left=100, top=100 throws.
        if (bounds.left != 0 && bounds.top != 0) {
            throw new IllegalArgumentException("Bounding rectangle must start at the top or left window edge for folding features");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class otherClass = other != null ? other.getClass() : null;
        if (FoldingFeature.class.equals(otherClass)) {
            FoldingFeature that = (FoldingFeature) other;
            if (StringUtils.equal(this.bounds, that.bounds) && StringUtils.equal(this.type, that.type) && StringUtils.equal(this.state, that.state)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal features hash alike.
        return ((this.bounds.hashCode() * 31) + this.type.hashCode()) * 31 + this.state.hashCode();
    }

    @Override
    public final String toString() {
        return FoldingFeature.class.getSimpleName() + " { " + this.bounds + ", type=" + this.type + ", state=" + this.state + " }";
    }
}
