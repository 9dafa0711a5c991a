/*
 * Adapts a CurveFunction to Android's Interpolator: getInterpolation passes the input fraction to
 * curve.compute and narrows the double result to float. Every kind takes the same path, so kind
 * does not change the output.
 */
package app.launcher;

import android.view.animation.Interpolator;

public final class CurveInterpolator implements Interpolator {
    public final CurveFunction curve;
    public final int kind;

    @Override
    public final float getInterpolation(float f) {
        double compute;
        switch (this.kind) {
            case 0:
                compute = this.curve.compute(f);
                break;
            case 1:
                compute = this.curve.compute(f);
                break;
            default:
                compute = this.curve.compute(f);
                break;
        }
        return (float) compute;
    }

    public CurveInterpolator(CurveFunction curve, int kind) {
        this.kind = kind;
        this.curve = curve;
    }
}
