/*
 * Maps an input in 0..1 onto a table of evenly spaced values and blends the two neighbouring
 * entries. Inputs at or beyond the ends are clamped to 0 or 1.
 */
package app.launcher;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {
    public final float[] mValues;
    public final float mStepSize;

    public TableInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float v) {
        if (v >= 1) {
            return 1;
        }
        if (v <= 0) {
            return 0;
        }
        // For 5 values and v=0.6, pos=min(2,3)=2 and the step is 0.25, so
        // stepProgress=(0.6-0.5)/0.25=0.4. Capping pos at length-2 keeps pos+1 inside the table.
        int pos = Math.min((int) (v * (mValues.length - 1)), mValues.length - 2);

        float stepProgress = (v - pos * mStepSize) / mStepSize;
        return Analytics.scaleAndOffset(mValues[pos + 1], mValues[pos], stepProgress, mValues[pos]);
    }
}
