/*
 * Animator listener that, when an animation ends, clears the render effect on its target view and
 * invalidates it so the view redraws without the effect. Both branches of the end handler do the
 * same thing, so mode does not change the result, and the start, repeat and cancel handlers do
 * nothing.
 */
package app.launcher;

import android.animation.Animator;
import android.view.View;

public final class RenderEffectResetListener implements Animator.AnimatorListener {
    public final int mode;
    public final View targetView;

    public RenderEffectResetListener(View view, int i) {
        mode = i;
        targetView = view;
    }

    private final void onAnimationPause(Animator animator) {
    }

    private final void onAnimationResume(Animator animator) {
    }

    private final void onAnimationFinish(Animator animator) {
    }

    private final void onAnimationSkip(Animator animator) {
    }

    private final void onAnimationHold(Animator animator) {
    }

    private final void onAnimationRelease(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Cancel needs no work of its own, because the Android Animator calls onAnimationEnd after
        // onAnimationCancel, and that clears the effect.
        switch (mode) {
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                // Passing null removes any RenderEffect, and invalidate forces a redraw so the
                // view no longer shows it.
                targetView.setRenderEffect(null);
                targetView.invalidate();
                return;
            default:
                targetView.setRenderEffect(null);
                targetView.invalidate();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (mode) {
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (mode) {
        }
    }
}
