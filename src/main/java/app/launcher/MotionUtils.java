/*
 * Holds shared interpolators, three Mode constants, and helpers that interpolate between values.
 */
package app.launcher;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class MotionUtils {
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public static final Mode MODE_END = new Mode(2);
    public static final Mode MODE_NONE = new Mode(0);
    public static final Mode MODE_START = new Mode(1);
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    /**
     * If f5 is at or below f3, the result is f; if it is at or above f4, the result is f2. In
     * between, the fraction (f5-f3)/(f4-f3) goes to lerp; for example, 5 within 0..10 gives 0.5.
     */
    public static float interpolateClamped(float f, float f2, float f3, float f4, float f5) {
        if (f5 <= f3) {
            return f;
        }
        return f5 >= f4 ? f2 : lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    public static int lerpInt(float f, int i, int i2) {
        // Rounds the scaled difference before adding the start: f=0.5, i=10, i2=15 gives
        // round(2.5)=3, so the result is 13.
        return Math.round(f * (i2 - i)) + i;
    }

    public static float lerp(float f, float f2, float f3) {
        return Analytics.scaleAndOffset(f2, f, f3, f);
    }
}
