package app.launcher;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/**
 * Drives one animated view property along a curve through key points: the key points are added
 * with setPoint, setup fits the curve, and each step hands the curve's value to setViewProgress.
 */
public abstract class ProgressAdapter {
    public int[] positions = new int[10];
    public float[] values = new float[10];
    public int count;
    public CurveFit curveFit;

    /** Adds a key point: the value at position (0 to 100 of the animation). */
    public void setPoint(int position, float value) {
        if (positions.length < count + 1) {
            positions = java.util.Arrays.copyOf(positions, positions.length * 2);
            values = java.util.Arrays.copyOf(values, values.length * 2);
        }
        positions[count] = position;
        values[count] = value;
        count++;
    }

    /** Fits the curve of the given type (CurveFit.SPLINE, LINEAR or CONSTANT) through the key points. */
    public void setup(int curveType) {
        if (count == 0) {
            return;
        }
        Integer[] order = new Integer[count];
        for (int i = 0; i < count; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> Integer.compare(positions[a], positions[b]));
        double[] time = new double[count];
        double[][] points = new double[count][1];
        for (int i = 0; i < count; i++) {
            time[i] = positions[order[i]] * 0.01;
            points[i][0] = values[order[i]];
        }
        curveFit = CurveFit.get(curveType, time, points);
    }

    /** The curve's value at t (0 to 1); 0 before setup. */
    public float interpolate(float t) {
        return curveFit == null ? 0.0f : (float) curveFit.getPos(t, 0);
    }

    /** Sets the view's property to the value the curve gives for t. */
    public abstract void setViewProgress(View view, float t);
}
