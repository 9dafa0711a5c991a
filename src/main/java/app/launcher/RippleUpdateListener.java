package app.launcher;

import android.animation.ValueAnimator;

/**
 * Drives a RevealView's shader from its animator: each frame sets the progress (with the seed
 * drawn once for the whole reveal) and redraws the view.
 */
public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RevealView view;
    public final int seed;

    public RippleUpdateListener(RevealView view, int seed) {
        this.view = view;
        this.seed = seed;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.view.shape.setProgress(animation.getAnimatedFraction(), this.seed);
        this.view.invalidate();
    }
}
