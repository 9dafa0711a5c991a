package app.launcher;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * A view's pulse that plays over and over: at each end (TransitionAnimatorListener kind 3) the
 * view is settled back at rest before the animator starts again.
 */
public final class PulseAnimation {
    public final View target;
    public final ValueAnimator animator;

    public PulseAnimation(View target, ValueAnimator animator) {
        this.target = target;
        this.animator = animator;
    }

    /** Puts the view back at rest: full size, opaque. */
    public final void finish() {
        this.target.setScaleX(1f);
        this.target.setScaleY(1f);
        this.target.setAlpha(1f);
    }
}
