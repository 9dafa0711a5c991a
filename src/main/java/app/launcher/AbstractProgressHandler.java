package app.launcher;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

/**
 * constraintlayout's ViewTimeCycle (a time-cycled view property), as its subclass
 * ViewProgressHandler uses it: applyProgress is setProperty, computeProgress is get, and
 * continueUpdating is whether the cycle asked for another frame at the last computeProgress.
 */
public abstract class AbstractProgressHandler extends ViewTimeCycle {
    public boolean continueUpdating;

    public abstract boolean applyProgress(float position, long time, View view, KeyCache cache);

    @Override
    public boolean setProperty(View view, float position, long time, KeyCache cache) {
        return applyProgress(position, time, view, cache);
    }

    /** The cycle's value at position and time; records whether it asks for another frame. */
    public float computeProgress(float position, long time, View view, KeyCache cache) {
        float value = get(position, time, view, cache);
        this.continueUpdating = mContinue;
        return value;
    }
}
