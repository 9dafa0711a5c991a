package app.launcher;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

import dralalio.launcher.util.SwitchCaseException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cancellation handler of a coroutine that waits for an animation's end: it takes the end
 * listener off the animated view again, so a cancelled wait leaves no listener behind. Kind 1: the
 * target is a LottieAnimationView (FirstStartDialog's logo entrance).
 */
public final class AnimatorListenerRemover implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;
    public final Animator.AnimatorListener listener;

    public AnimatorListenerRemover(int kind, Object target, Animator.AnimatorListener listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (kind) {
            case 1:
                ((LottieAnimationView) target).removeAnimatorListener(listener);
                return Unit.INSTANCE;
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
