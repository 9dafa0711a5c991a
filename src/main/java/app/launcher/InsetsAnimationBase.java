package app.launcher;

import android.view.animation.Interpolator;

/**
 * An insets animation as WindowInsetsAnimationCompat keeps it: which insets types move, the raw
 * fraction, the interpolator and the duration. InsetsAnimationCompat reads all of them from the
 * platform animation instead.
 */
public class InsetsAnimationBase {
    public final int typeMask;
    public float fraction;
    public final Interpolator interpolator;
    public final long duration;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long duration) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public int getTypeMask() {
        return this.typeMask;
    }

    public float getFraction() {
        return this.fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    /** The fraction through the interpolator; without one it is the fraction itself. */
    public float getInterpolatedFraction() {
        final float value = getFraction();
        return this.interpolator != null ? this.interpolator.getInterpolation(value) : value;
    }

    public long getDuration() {
        return this.duration;
    }
}
