/*
 * Listener for one item's move animation in an AnimationHost. A cancel clears any translation the
 * move left on the view. The end detaches this listener and reports the item done to the host.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationHost host;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder item;
    public final int translateX;
    public final View target;
    public final int translateY;
    public final ViewPropertyAnimator animator;

    public HideAnimatorListener(AnimationHost host, androidx.recyclerview.widget.RecyclerView.ViewHolder item, int translateX, View target, int translateY, ViewPropertyAnimator animator) {
        this.host = host;
        this.item = item;
        this.translateX = translateX;
        this.target = target;
        this.translateY = translateY;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int tx = this.translateX;
        View target = this.target;
        // Only axes that had a nonzero offset are reset, so an untouched axis keeps its value.
        if (tx != 0) {
            target.setTranslationX(0.0F);
        }
        if (this.translateY != 0) {
            target.setTranslationY(0.0F);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A ViewPropertyAnimator keeps its listener for later animations of the view. Android also
        // ends cancelled animations, so this step runs after both outcomes.
        this.animator.setListener(null);
        AnimationHost host = this.host;
        androidx.recyclerview.widget.RecyclerView.ViewHolder item = this.item;
        host.onMoveFinished(item);
        // The item is removed before finishIfIdle runs, so that check no longer counts it as
        // active.
        host.activeItems.remove(item);
        host.finishIfIdle();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.host.getClass();
    }
}
