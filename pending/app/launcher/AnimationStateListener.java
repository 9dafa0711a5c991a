/*
 * Tracks one show or hide animation of a floating action button for its host. On start it makes
 * the button visible, marks the host busy and records the running animator. On end it clears that
 * record and, unless the animation was cancelled, applies the final visibility and runs an
 * optional follow-up action.
 */
package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    public final AnimationHost2 owner;
    public final boolean visible;
    public final AnimationEndAction endAction;
    /**
     * This flag is reset at each start and set by a cancel. When set, the end callback still
     * clears the host but skips the final visibility and endAction.
     */
    public boolean cancelled;

    public AnimationStateListener(AnimationHost2 host, boolean visible, AnimationEndAction endAction) {
        this.owner = host;
        this.visible = visible;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimationHost2 host = this.owner;
        // The host's state is cleared before the cancel check, so a cancelled animation also
        // leaves state 0 and no current animator.
        host.state = 0;
        host.currentAnimator = null;
        if (!this.cancelled) {
            FloatingActionButton owner = host.owner;
            boolean visible = this.visible;
            owner.applyVisibility(visible ? 8 : 4, visible);
            AnimationEndAction endAction = this.endAction;
            if (endAction != null) {
                endAction.onEnd();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimationHost2 host = this.owner;
        host.owner.applyVisibility(0, this.visible);
        host.state = 1;
        host.currentAnimator = animator;
        this.cancelled = false;
    }
}
