package app.launcher;

import android.graphics.Rect;

/**
 * The region of a brush's overlay texture a draw step uses (DialogActionLambda cases 0 and 2
 * draw that region into the tile).
 */
public final class BoundsHolder {
    public final Rect bounds;

    public BoundsHolder(Rect bounds) {
        this.bounds = bounds;
    }
}
