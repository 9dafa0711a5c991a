/*
 * Collects position/value keyframes, fits a curve through them and samples it; subclasses decide
 * how a sampled value is applied to a View. addKeyFrame appends into two parallel arrays that grow
 * by doubling, and rebuildCurve sorts those arrays in place by position, keeps one entry per
 * distinct position and replaces curve. getValue reads only that curve, so rebuildCurve must run
 * after the last addKeyFrame and with at least one keyframe before any sampling.
 */
package app.launcher;

import android.view.View;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

public abstract class KeyFrameTrack {
    public String label;
    public int size;
    public int[] positions = new int[10];
    public float[] values = new float[10];
    public androidx.constraintlayout.core.motion.utils.CurveFit curve;

    public abstract void applyToView(View view, float t);

    public void rebuildCurve(int durationMs) {
        // With no keyframes the existing curve is left as it is.
        if (size == 0) {
            return;
        }
        int[] pos = positions;
        float[] val = values;
        sort(pos, val);
        // Counts distinct positions in the sorted array, e.g. positions 0,50,50,100 give 3.
        int count = 1;

        for (int i = 1; i < size; i++) {
            if (pos[i - 1] != pos[i]) {
                ++count;
            }
        }

        double[] time = new double[count];
        double[][] values = new double[count][1];
        int k = 0;

        for (int i = 0; i < size; i++) {
            // Only the first entry of a run of equal positions is kept, so later values at that
            // position are dropped.
            if (i <= 0 || pos[i] != pos[i - 1]) {
                // Positions are scaled by 0.01, so position 50 becomes time 0.5.
                time[k] = pos[i] * 0.01D;
                values[k][0] = val[i];
                ++k;
            }
        }

        curve = androidx.constraintlayout.core.motion.utils.CurveFit.get(durationMs, time, values);
    }

    // Iterative quicksort of the first size positions, moving each value along with its position.
    private void sort(int[] pos, float[] val) {
        int[] stack = new int[pos.length + 10];
        stack[0] = size - 1;
        stack[1] = 0;
        // Each stack frame is a pair: hi bound below, lo bound above, popped together.
        int top = 2;
        while (top > 0) {
            int lo = stack[top - 1];
            int hi = stack[top - 2];
            if (lo < hi) {
                int pivot = pos[hi];
                int store = lo;
                for (int j = lo; j < hi; j++) {
                    int current = pos[j];
                    if (current <= pivot) {
                        int tmp = pos[store];
                        pos[store] = current;
                        pos[j] = tmp;
                        float f = val[store];
                        val[store] = val[j];
                        val[j] = f;
                        store++;
                    }
                }
                int tmp = pos[store];
                pos[store] = pos[hi];
                pos[hi] = tmp;
                float f = val[store];
                val[store] = val[hi];
                val[hi] = f;
                // Replaces the current frame with the left partition and pushes the right one,
                // both excluding the pivot now fixed at store.
                stack[top - 2] = store - 1;
                stack[top - 1] = lo;
                stack[top] = hi;
                stack[top + 1] = store + 1;
                top += 2;
                continue;
            }
            top -= 2;
        }
    }

    public final float getValue(float t) {
        return (float) curve.getPos(t, 0);
    }

    public void addKeyFrame(int position, float value) {
        // Capacity doubles when full, e.g. the eleventh keyframe grows both arrays from 10 to 20.
        if (positions.length < size + 1) {
            positions = Arrays.copyOf(positions, positions.length * 2);
            values = Arrays.copyOf(values, values.length * 2);
        }
        positions[size] = position;
        values[size] = value;
        ++size;
    }

    @Override
    public final String toString() {
        String str = label;
        NumberFormat df = new DecimalFormat("##.##");

        for (int i = 0; i < this.size; ++i) {
            str += "[" + this.positions[i] + " , " + df.format(values[i]) + "] ";
        }

        return str;
    }
}
