/*
 * Gives a view a hardware layer while an animation runs, but only when the view has overlapping
 * rendering and no layer yet. The layer is removed when the animation ends. The view's transition
 * alpha is reset to 1 on cancel and on any end that is not reversed. For transition pauses, the
 * view's current alpha is stored in a view tag, with 0 stored when the view is not visible, and
 * that tag is cleared afterwards.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import dralalio.launcher.R;

public final class LayerTypeAnimatorListener extends AnimatorListenerAdapter implements androidx.transition.Transition.TransitionListener {

    public final View view;
    /**
     * This is set only by onAnimationStart, so the end callback removes a layer only if this
     * listener added it.
     */
    public boolean layerChanged = false;

    public LayerTypeAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        View view = this.view;
        // Use a hardware layer while animating views with overlapping content.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            layerChanged = true;
            view.setLayerType(2, null);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The one-argument end delegates with isReverse false, so the alpha is always reset on
        // this path.
        onAnimationEnd(animator, false);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancel restores alpha only; the layer type is left to the end callback.
        ViewAlphaHelper.setTransitionAlpha(view, 1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {
        if (layerChanged) {
            view.setLayerType(0, null);
        }
        // A reversed end keeps whatever transition alpha the view currently has.
        if (!isReverse) {
            ViewAlphaHelper.setTransitionAlpha(view, 1.0f);
        }
    }

    @Override
    public void onTransitionPause(AnimatorHost animator) {
    }

    @Override
    public void onTransitionResume(AnimatorHost animator) {
    }

    @Override
    public void clearPausedAlpha() {
        view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public void storePausedAlpha() {
        View view = this.view;
        float alpha;
        // Visibility 0 is View.VISIBLE. Invisible or gone views record alpha 0, so a resume treats
        // them as fully transparent.
        if (view.getVisibility() == 0) {
            AlphaAccessor transition = ViewAlphaHelper.IMPL;
            alpha = transition.getTransitionAlpha(view);
        } else {
            alpha = 0.0f;
        }
        view.setTag(R.id.transition_pause_alpha, alpha);
    }

    @Override
    public void onTransitionEnd(AnimatorHost animator) {
        throw null;
    }

    @Override
    public void onTransitionStart(AnimatorHost animator) {
        throw null;
    }

    @Override
    public void onTransitionCancel(AnimatorHost animator) {
    }
}
