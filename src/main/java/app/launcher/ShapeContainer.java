package app.launcher;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * State of a ripple mask (Material's RippleDrawableCompat state): the shape drawable it is cut
 * from and whether that shape is drawn as well.
 */
public final class ShapeContainer {
    public MaterialShapeDrawable content;
    public boolean useStroke;
}
