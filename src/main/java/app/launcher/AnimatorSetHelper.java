/*
 * A stateless singleton that passes seek and reverse requests straight to an AnimatorSet.
 */
package app.launcher;

import android.animation.AnimatorSet;

public final class AnimatorSetHelper {
    public static final AnimatorSetHelper INSTANCE = new AnimatorSetHelper();

    /**
     * playTime is in milliseconds from the start of the set.
     */
    public final void setPlayTime(AnimatorSet animatorSet, long playTime) {
        animatorSet.setCurrentPlayTime(playTime);
    }

    public final void reverse(AnimatorSet animatorSet) {
        animatorSet.reverse();
    }
}
