package app.launcher;

import androidx.constraintlayout.motion.widget.MotionInterpolator;

/**
 * A MotionLayout interpolator. Subclasses report their current velocity under getProgress or
 * getValue; MotionLayout reads it through getVelocity.
 */
public abstract class AbstractInterpolator extends MotionInterpolator {
    /** The current velocity; none unless a subclass tracks one. */
    public float getProgress() {
        return 0f;
    }

    public float getValue() {
        return getProgress();
    }

    @Override
    public float getVelocity() {
        return getValue();
    }
}
