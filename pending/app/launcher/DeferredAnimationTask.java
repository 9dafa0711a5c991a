/*
 * Carries one deferred update for a TransitionOwner2, chosen by kind. Kind 0 applies an
 * interpolated value to the owner's animator, kind 1 sets an interpolated integer mode, and any
 * other kind sets the raw fraction as progress. While the owner has no TransitionParams, kinds 0
 * and 1 queue an identical task on its notifier instead of applying anything.
 */
package app.launcher;

import com.airbnb.lottie.utils.LottieValueAnimator;

public final class DeferredAnimationTask implements Job {
    public final int kind;
    public final TransitionOwner2 owner;
    public final float fraction;

    public DeferredAnimationTask(TransitionOwner2 owner, float fraction, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.fraction = fraction;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransitionOwner2 owner1 = this.owner;
                TransitionParams dialogAnimation = owner1.owner;

                if (dialogAnimation == null) {
                    // Queues a new copy with the same owner, fraction and kind; nothing is applied
                    // on this run.
                    owner1.notifier.add(new DeferredAnimationTask(this.owner, this.fraction, 0));
                    return;
                } else {
                    LottieValueAnimator owner = owner1.environment;
                    // Maps the fraction onto the params range, e.g. start 0, end 10 and fraction
                    // 0.25 give 2.5.
                    final float lerp = MathUtils.lerp(dialogAnimation.startValue, dialogAnimation.endValue, this.fraction);

                    owner.applyFraction(owner.dialogState, lerp);
                    return;
                }

        }
        // Only kinds other than 0 reach this point, because both branches of case 0 return.
        float fraction = this.fraction;
        TransitionOwner2 owner2 = this.owner;

        switch (this.kind) {
            case 1:
                final TransitionParams dialogAnimation2 = owner2.owner;
                if (dialogAnimation2 == null) {
                    DeferredAnimationTask runnable = new DeferredAnimationTask(owner2, fraction, 1);
                    owner2.notifier.add(runnable);
                    return;
                } else {
                    float startValue2 = dialogAnimation2.startValue;
                    float endValue2 = dialogAnimation2.endValue;
                    // The cast truncates toward zero: with the range 0 to 10 and fraction 0.25,
                    // lerp gives 2.5 and the mode becomes 2.
                    int i = (int) MathUtils.lerp(startValue2, endValue2, fraction);
                    owner2.setMode(i);
                    return;
                }
            default:
                // Kinds other than 0 and 1 skip the params check and use the fraction unchanged.
                owner2.setProgress(fraction);
                return;
        }
    }
}
