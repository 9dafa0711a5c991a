package app.launcher;

import kotlin.internal.ProgressionUtilKt;

/**
 * An int progression (Kotlin's IntProgression): first, the last element actually reached from
 * first by step without passing end, and the step.
 */
public abstract class RangeBase {
    public final int first;
    public final int last;
    public final int step;

    public RangeBase(int first, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        this.last = ProgressionUtilKt.getProgressionLastElement(first, end, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }
}
