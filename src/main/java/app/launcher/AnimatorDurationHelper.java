/*
 * Shared singleton that forwards to AnimatorSet.getTotalDuration, the set's full length including
 * start delay.
 */
package app.launcher;

import android.animation.AnimatorSet;

public final class AnimatorDurationHelper {

    public static final AnimatorDurationHelper instance;

    public final long getTotalDuration(AnimatorSet set) {
        return set.getTotalDuration();
    }

    static {
        instance = new AnimatorDurationHelper();
    }
}
