/*
 * Quintic interpolation curves: kind 0 gives ease-in f^5, and any other kind gives ease-out
 * (f-1)^5+1.
 */
package app.launcher;

import android.view.animation.Interpolator;

public final class QuintInterpolator implements Interpolator {
    public final int kind;

    public QuintInterpolator(int i) {
        this.kind = i;
    }

    @Override
    public final float getInterpolation(float f) {
        switch (this.kind) {
            case 0:
                return f * f * f * f * f;
            default:
                // Example: f=0.5 gives 0.96875 for ease-out and 0.03125 for ease-in; both curves
                // map 0 to 0 and 1 to 1.
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
        }
    }
}
