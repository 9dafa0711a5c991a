/*
 * Builds an interpolating curve from keyframes stored in a SparseArray keyed by position, then
 * samples that curve to apply values to a view. buildCurve must run before applyToView, because it
 * creates curveFit and sizes the shared values buffer that applyToView fills and passes on.
 */
package app.launcher;

import androidx.constraintlayout.motion.utils.ViewSpline;

import android.util.SparseArray;
import android.view.View;

public final class CurveKeyFrame extends ViewSpline {
    public SparseArray keyFrames;
    public float[] values;

    @Override
    public final void buildCurve(int period) {
        SparseArray keyFrames = this.keyFrames;
        int keyCount = keyFrames.size();
        // The value count comes from the first keyframe, so every keyframe is read with that same
        // width.
        int valueCount = ((KeyFrameItem) keyFrames.valueAt(0)).getSize();
        double[] times = new double[keyCount];
       values = new float[valueCount];
        double[][] points = new double[keyCount][valueCount];

        for (int i = 0; i < keyCount; i++) {
            var frame = ((KeyFrameItem) keyFrames.valueAt(i));
            // Keys are scaled to times, so key 50 becomes time 0.5.
            times[i] = keyFrames.keyAt(i) * 0.01;
            // values serves as a scratch buffer: each frame writes into it and the values are
            // copied into that frame's row of points.
            frame.getValues(values);
            for (int j = 0; j < values.length; j++) {
                points[i][j] = values[j];
            }
        }

        curveFit = CurveFitter.get(period, times, points);
    }

    @Override
    public final void setCustomPoint(int pointIndex, float value) {
        // Custom points are not supported, so this always throws.
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void applyToView(View view, float percentage) {
        curveFit.getPos(percentage, values);
        // The first keyframe applies the sampled values to the view.
        Checks.apply(((KeyFrameItem) keyFrames.valueAt(0)), view, values);
    }
}
