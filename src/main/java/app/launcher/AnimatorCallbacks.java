/*
 * Animator listener whose behaviour depends on the kind code. Kind 0 runs a cleanup once per run,
 * on end or cancel: it restores the ImageView's background outline and invokes a callback. Kind 1
 * adds each started animator to the Transition's internal mCurrentAnimators list through
 * reflection. When that animator ends, kind 1 removes it from both that list and an ArrayMap. Any
 * other kind, on end, sets the insets animation's fraction to 1 and dispatches the end through a
 * reflective static call on the view.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.transition.Transition;

import java.util.ArrayList;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object owner;
    private boolean finished;

    /**
     * This constructor swaps the argument order of the three-argument one: the Transition becomes
     * owner and the map becomes target.
     */
    public AnimatorCallbacks(Transition animatorHost, ArrayMap animatorList) {
        this.kind = 1;
        this.owner = animatorHost;
        this.target = animatorList;
    }

    /**
     * The meaning of target and owner depends on kindId. Kind 0 needs an ImageView and a
     * Function0, and other kinds need a WindowInsetsAnimationCompat and a View.
     */
    public AnimatorCallbacks(int kindId, Object obj, Object obj2) {
        this.kind = kindId;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // An animator reports end after cancel. The flag makes the cleanup run once,
                // whichever callback comes first.
                if (this.finished) {
                    return;
                }
                this.finished = true;
                ((ImageView) this.target).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                ((kotlin.jvm.functions.Function0) this.owner).invoke();
                return;
            case 1:
                ((ArrayMap) this.target).remove(animator);
                ((ArrayList) LibraryInternals.get(this.owner, Transition.class, "mCurrentAnimators")).remove(animator);
                return;
            default:
                WindowInsetsAnimationCompat insetsAnimation = (WindowInsetsAnimationCompat) this.target;
                // The fraction is set to 1 first, so the animation reads as complete when its end
                // is dispatched.
                insetsAnimation.setFraction(1.0f);
                LibraryInternals.call(null, LibraryInternals.type("androidx.core.view.WindowInsetsAnimationCompat$Impl21"), "dispatchOnEnd", new Class<?>[]{View.class, WindowInsetsAnimationCompat.class}, (View) this.owner, insetsAnimation);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                // Clearing the flag lets a restarted animator run the cleanup again.
                this.finished = false;
                return;
            case 1:
                ((ArrayList) LibraryInternals.get(this.owner, Transition.class, "mCurrentAnimators")).add(animator);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                if (this.finished) {
                    return;
                }
                this.finished = true;
                ((ImageView) this.target).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                ((kotlin.jvm.functions.Function0) this.owner).invoke();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }
}
