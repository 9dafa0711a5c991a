package app.launcher;

import android.animation.Animator;

/**
 * A show/hide/extend motion of the floating action button, told by AnimatorStateListener (mode 0)
 * how its animator runs: started, cancelled, ended, and finished without a cancel.
 */
public interface TransitionHost2 {
    /** The animator has started; it is the motion's current animator until it ends. */
    void markUnsteady(Animator animation);

    void onTransitionCancel();

    /** Called on every end, cancelled or not. */
    void clear();

    /** The motion ran to its end: the listener hears of the new state. */
    void onTransitionFinish(FabAnimListener listener);
}
