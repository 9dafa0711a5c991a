package app.launcher;

import android.animation.ValueAnimator;

/**
 * Frame updates of SectionScrollbarController's two animators. Kind 0 (the fade) slides the
 * section labels into the track: directionScale runs from 0 (beside the track) to 1 (centred in
 * it). Kind 1 (the press) sets how closely the thumb follows the finger (smoothing, 0 to 1) and
 * moves the thumb toward its target; run back after a release it eases the thumb home.
 */
public final class PressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SectionScrollbarController controller;
    public final ValueAnimator animator;
    public final int kind;

    public PressUpdateListener(SectionScrollbarController controller, ValueAnimator animator, int kind) {
        this.controller = controller;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) this.animator.getAnimatedValue();
        if (this.kind == 0) {
            this.controller.directionScale = value;
        } else {
            this.controller.smoothing = value;
            this.controller.smoothDragOffset();
        }
        this.controller.invalidateView();
    }
}
