package app.launcher;

import android.graphics.Rect;

/**
 * Where the section scrollbar's thumb sits, published to observers of its section changes:
 * edgeBounds is the thumb's area moved flush against the outer edge, bounds the area itself.
 */
public final class SectionHighlight {
    public final Rect edgeBounds;
    public final Rect bounds;

    public SectionHighlight(Rect edgeBounds, Rect bounds) {
        this.edgeBounds = edgeBounds;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionHighlight)) {
            return false;
        }
        SectionHighlight that = (SectionHighlight) other;
        return edgeBounds.equals(that.edgeBounds) && bounds.equals(that.bounds);
    }

    @Override
    public final int hashCode() {
        return edgeBounds.hashCode() * 31 + bounds.hashCode();
    }

    @Override
    public final String toString() {
        return "SectionHighlight(edgeBounds=" + edgeBounds + ", bounds=" + bounds + ')';
    }
}
