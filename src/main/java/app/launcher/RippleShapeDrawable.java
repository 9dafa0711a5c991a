package app.launcher;

import com.google.android.material.ripple.RippleDrawableCompat;

/**
 * Material's pre-Lollipop ripple mask (RippleDrawableCompat) for the shape a ShapeContainer holds;
 * the shape is drawn only while pressed, as RippleDrawableCompat does.
 */
public class RippleShapeDrawable extends RippleDrawableCompat {
    public RippleShapeDrawable(ShapeContainer container) {
        super(container.content.getShapeAppearanceModel());
    }
}
