/*
 * Listens to a view property animation and reports its end to the owning host, in one of two
 * variants picked by the constructor used. Both constructors take the same values in a different
 * order: the first sets kind 0, the second kind 1. On end, either variant detaches itself from the
 * animator and tells the host the holder's change is finished. It then drops the holder from
 * pendingMoves for kind 0 or pendingChanges for kind 1, and asks the host to dispatch its finish.
 * Kind 0 restores full alpha on end; kind 1 restores it on cancel.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class HidingAnimatorListener extends AnimatorListenerAdapter {
    // Selects which of the two animation variants this listener serves (set by the constructor used).
    public final int kind;
    public final AnimationHost owner;
    public final ViewHolder item;
    public final View target;
    public final ViewPropertyAnimator animator;

    public HidingAnimatorListener(AnimationHost animationHost, ViewHolder viewHolder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.kind = 0;
        this.owner = animationHost;
        this.item = viewHolder;
        this.animator = viewPropertyAnimator;
        this.target = view;
    }

    public HidingAnimatorListener(AnimationHost animationHost, ViewHolder viewHolder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.kind = 1;
        this.owner = animationHost;
        this.item = viewHolder;
        this.target = view;
        this.animator = viewPropertyAnimator;
    }

    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                View view = this.target;
                view.setAlpha(1.0f);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Clearing the listener first keeps this callback from firing again if the same
                // animator is reused for another animation.
                this.animator.setListener(null);
                View view = this.target;
                view.setAlpha(1.0f);
                AnimationHost animationHost = this.owner;
                ViewHolder viewHolder = this.item;
                animationHost.dispatchChangeFinished(viewHolder);
                animationHost.pendingMoves.remove(viewHolder);
                // This runs only after the removal, so anything the host checks here no longer
                // sees this holder as pending.
                animationHost.dispatchFinishedWhenDone();
                return;
            default:
                this.animator.setListener(null);
                AnimationHost animationHost2 = this.owner;
                ViewHolder viewHolder2 = this.item;
                animationHost2.dispatchChangeFinished(viewHolder2);
                animationHost2.pendingChanges.remove(viewHolder2);
                animationHost2.dispatchFinishedWhenDone();
                return;
        }
    }

    /**
     * Both branches only call getClass on the owner, which has no effect except throwing
     * NullPointerException when owner is null.
     */
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                this.owner.getClass();
                return;
            default:
                this.owner.getClass();
                return;
        }
    }
}
