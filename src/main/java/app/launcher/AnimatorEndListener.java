/*
 * Bridges animator callbacks to a suspended coroutine: the listener detaches itself from its
 * target and resumes the continuation with Unit. Mode 0 treats the target as a
 * LottieAnimationView, and any other mode treats it as a ValueAnimator. Only mode 1 also resumes
 * when the animation is cancelled.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Unit;
import android.animation.Animator;
import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatorEndListener extends android.animation.AnimatorListenerAdapter {
    public final int mode;
    public final Object target;
    public final CancellableContinuationImpl listener;


    public AnimatorEndListener(Object target, CancellableContinuationImpl listener, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 1:
                ((ValueAnimator) this.target).removeListener((Animator.AnimatorListener) this);
                this.listener.resumeWith(Unit.INSTANCE);
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                ((LottieAnimationView) this.target).removeAnimatorListener((Animator.AnimatorListener) this);
                this.listener.resumeWith(Unit.INSTANCE);
                return;
            default:
                ((ValueAnimator) this.target).removeListener((Animator.AnimatorListener) this);
                this.listener.resumeWith(Unit.INSTANCE);
                return;
        }
    }


}
