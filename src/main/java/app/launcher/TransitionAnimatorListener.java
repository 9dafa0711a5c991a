/*
 * One animator listener serves several kinds of owner, chosen by an integer kind and paired with a
 * target object. Each callback switches on kind and casts target to that kind's type. Most end and
 * cancel branches clear an owner's record of its running animator, either directly or through
 * LibraryInternals reflection on library fields. Other branches forward to transition listeners or
 * to an AnimationCallback. Kinds with no case in a callback fall through to the adapter's empty
 * default.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Picks the branch in every callback; target must have the type that branch casts to, or the
     * callback throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TransitionAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 9, which sends start, cancel and end to the callback.
     */
    public TransitionAnimatorListener(AnimationCallback callback, View view) {
        this.kind = 9;
        this.target = callback;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                // Cancel clears the same two layout fields as end. Android also delivers
                // onAnimationEnd after a cancel, so this reset runs again there.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                LibraryInternals.set(actionBarOverlayLayout, ActionBarOverlayLayout.class, "mCurrentActionBarTopAnimator", null);
                LibraryInternals.set(actionBarOverlayLayout, ActionBarOverlayLayout.class, "mAnimatingForFling", false);
                return;
            case 9:
                ((AnimationCallback) this.target).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                LibraryInternals.set(actionBarOverlayLayout, ActionBarOverlayLayout.class, "mCurrentActionBarTopAnimator", null);
                LibraryInternals.set(actionBarOverlayLayout, ActionBarOverlayLayout.class, "mAnimatingForFling", false);
                break;
            case 1:
                Transition transitionState = (Transition) this.target;
                // Iterates over a copy of the listener list, so a listener that adds or removes
                // listeners during its callback cannot shift the loop's indexes.
                ArrayList arrayList = new ArrayList((ArrayList) LibraryInternals.get(transitionState, Transition.class, "mListeners"));
                int size = arrayList.size();
                for (int i3 = 0; i3 < size; i3++) {
                    ((TransitionListener) arrayList.get(i3)).onTransitionEnd(transitionState);
                }
                break;
            case 2:
                super.onAnimationEnd(animator);
                TransitionSet transitionSet = (TransitionSet) this.target;
                ViewGroup viewGroup = HandlerDispatcher.owner(transitionSet);
                // Wraps the owner ViewGroup in the library's overlay class through reflection so
                // that its ViewOverlay can be reached and each drawable added for the transition
                // removed.
                Object overlayHolder = viewGroup == null ? null : LibraryInternals.construct(LibraryInternals.type("androidx.transition.ViewGroupOverlayApi18"), new Class<?>[]{ViewGroup.class}, viewGroup);
                ArrayList arrayList2 = transitionSet.overlayDrawables;
                for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                    ((ViewOverlay) LibraryInternals.get(overlayHolder, LibraryInternals.type("androidx.transition.ViewGroupOverlayApi18"), "mViewGroupOverlay")).remove((WindowInfo) arrayList2.get(i4));
                }
                break;
            case 3:
                // Finishes the current pulse and then restarts the same animator, so the animation
                // repeats each time it ends.
                PulseAnimation dragState = (PulseAnimation) this.target;
                dragState.finish();
                dragState.animator.start();
                break;
            case 4:
                // Clears the behavior's stored running animation; kind 5 does the same for the
                // hide-on-scroll behavior's animator.
                LibraryInternals.set(this.target, ExpandableTransformationBehavior.class, "currentAnimation", null);
                break;
            case 5:
                LibraryInternals.set(this.target, HideBottomViewOnScrollBehavior.class, "currentAnimator", null);
                break;
            case 6:
                // Ends the fling state that onAnimationStart set and redraws the scrollbar.
                SectionScrollbarController sectionScrollbarController = (SectionScrollbarController) this.target;
                sectionScrollbarController.flingActive = false;
                sectionScrollbarController.invalidateView();
                break;
            case 7:
                BadgeAnimator badgeAnimator = (BadgeAnimator) this.target;
                // Clears the stored animator only when it is still this one, so a newer animator
                // saved in its place is kept.
                if ((ValueAnimator) badgeAnimator.config == animator) {
                    badgeAnimator.config = null;
                    break;
                }
                break;
            case 8:
                // Ends the transition through reflection and then detaches this listener so a
                // reused animator does not call it again.
                LibraryInternals.call(this.target, Transition.class, "end", new Class<?>[0]);
                animator.removeListener(this);
                break;
            // Kind 9 and any kind outside 0 to 8 treat target as an AnimationCallback.
            default:
                ((AnimationCallback) this.target).onEnd();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                Transition transitionState = (Transition) this.target;
                // Copies the listener list for the same reason as in onAnimationEnd.
                ArrayList arrayList = new ArrayList((ArrayList) LibraryInternals.get(transitionState, Transition.class, "mListeners"));
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((TransitionListener) arrayList.get(i)).onTransitionStart(transitionState);
                }
                return;
            // Marks a fling as running; onAnimationEnd clears the flag again.
            case 6:
                ((SectionScrollbarController) this.target).flingActive = true;
                return;
            case 9:
                ((AnimationCallback) this.target).onStart();
                return;
            // Every other kind ignores the start of the animation.
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
