/*
 * One listener class plays three animator roles, fixed by which constructor built it: mode 0
 * forwards start, cancel and end to a TransitionHost2, mode 1 swaps visibility between an outgoing
 * and an incoming view, and mode 2 tracks a running animator inside a RotationHolder. The reversed
 * flag is the state shared across callbacks. In mode 0 it is cleared on start and set on cancel,
 * so end can tell a finished run from a cancelled one. In modes 1 and 2 it keeps its constructor
 * value and picks the direction.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    // Selects which of the three listener behaviours this instance uses.
    public final int mode;
    public final Object extra;
    /**
     * Mode 0 writes this on every start and cancel; modes 1 and 2 only read the constructor value.
     */
    public boolean reversed;
    public final Object target;

    public AnimatorStateListener(TransitionHost2 host, FabAnimListener listener) {
        this.mode = 0;
        this.target = host;
        this.extra = listener;
    }

    @Override public void onAnimationCancel(Animator animation) {
        switch (this.mode) {
            case 0:
                // Android calls onAnimationEnd after onAnimationCancel, so this flag stops that
                // end callback from reporting a finish.
                this.reversed = true;
                TransitionHost2 transitionHost = (TransitionHost2) this.target;
                transitionHost.onTransitionCancel();
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0:
                TransitionHost2 transitionHost = (TransitionHost2) this.target;
                // Clearing runs for both finished and cancelled runs; only uncancelled runs reach
                // onTransitionFinish with the stored listener.
                transitionHost.clear();
                if (!this.reversed) {
                    transitionHost.onTransitionFinish((FabAnimListener) this.extra);
                    return;
                }
                return;
            case 1:
                View view = (View) this.extra;
                if (!this.reversed) {
                    ((View) this.target).setVisibility(4);
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                    return;
                }
                return;
            default:
                RotationHolder animator3 = (RotationHolder) this.extra;
                // Undoes what onAnimationStart set: state returns from 2 to 0 and the held
                // animator is released.
                animator3.state = 0;
                animator3.pendingAnimator = null;
                AnimationEndAction animationEndAction = (AnimationEndAction) this.target;
                if (animationEndAction != null) {
                    ((BadgeAnimator) animationEndAction.animator).getClass();
                    return;
                }
                return;
        }
    }

    @Override public final void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                ((TransitionHost2) this.target).markUnsteady(animation);
                this.reversed = false;
                return;
            case 1:
                View view = (View) this.extra;
                if (this.reversed) {
                    ((View) this.target).setVisibility(0);
                    view.setAlpha(0.0f);
                    view.setVisibility(4);
                    return;
                }
                return;
            default:
                RotationHolder animator = (RotationHolder) this.extra;
                // The callback receives the direction before state and pendingAnimator are
                // updated.
                animator.callback.dispatch(0, this.reversed);
                animator.state = 2;
                animator.pendingAnimator = animation;
                return;
        }
    }

    public AnimatorStateListener(RotationHolder animatorAnimationEndClearingListener, boolean reversed, AnimationEndAction animationEndAction) {
        this.mode = 2;
        this.extra = animatorAnimationEndClearingListener;
        this.reversed = reversed;
        this.target = animationEndAction;
    }

    public AnimatorStateListener(boolean reversed, View outView, View inView) {
        this.mode = 1;
        this.reversed = reversed;
        this.target = outView;
        this.extra = inView;
    }
}
