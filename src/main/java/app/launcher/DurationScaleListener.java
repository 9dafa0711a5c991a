package app.launcher;

import android.animation.ValueAnimator;

/**
 * DurationScaleChangeListener that keeps AnimationHelper.animatorDurationScale
 * in sync with the animator duration scale.
 */
public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    @Override
    public final void onChanged(final float value) {
        // Stores the new scale globally, so every reader of AnimationHelper sees it immediately.
        AnimationHelper.animatorDurationScale = value;
    }
}
