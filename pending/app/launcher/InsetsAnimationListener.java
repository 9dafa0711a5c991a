/*
 * Watches a view's window insets and, once the view is laid out, animates between the previous and
 * new values whenever they change. The last insets seen are kept in lastInsets, and each new set
 * is compared against them type by type. An interpolator is chosen from how the changed sides
 * moved, and a ValueAnimator with update and lifecycle listeners is handed to the view. Every path
 * still dispatches the new insets to the view unchanged.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final AbstractTimelineHolder host;
    public WindowInsetsCompat lastInsets;

    public InsetsAnimationListener(View view, AbstractTimelineHolder host) {
        this.host = host;
        WindowInsetsCompat rootWindowInsets = ViewCompatTags.getRootWindowInsets(view);
        // Snapshots the root insets through a builder chosen by API level (30 and up, 29, or
        // older); with no root insets yet, lastInsets starts null and is filled in on the first
        // apply.
        this.lastInsets = rootWindowInsets != null
                ? (Build.VERSION.SDK_INT >= 30 ? new WindowInsetsBuilder30(rootWindowInsets)
                        : Build.VERSION.SDK_INT >= 29 ? new WindowInsetsBuilder(rootWindowInsets)
                        : new WindowInsetsBuilderBase(rootWindowInsets)).build()
                : null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Before the first layout there is nothing on screen to animate, so the insets are only
        // recorded.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.wrap(view, insets);
            return ViewTransitions.dispatchApplyInsets(view, insets);
        }

        WindowInsetsCompat newInsets = WindowInsetsCompat.wrap(view, insets);
        InsetsImpl impl = newInsets.impl;
        if (lastInsets == null) {
            lastInsets = ViewCompatTags.getRootWindowInsets(view);
        }
        if (lastInsets == null) {
            lastInsets = newInsets;
            return ViewTransitions.dispatchApplyInsets(view, insets);
        }

        AbstractTimelineHolder holder = ViewTransitions.getTimelineHolder(view);
        // Insets equal to the value the view's timeline holder already carries are passed through
        // without starting another animation.
        if (holder != null && Objects.equals((WindowInsets) holder.value, insets)) {
            return ViewTransitions.dispatchApplyInsets(view, insets);
        }

        WindowInsetsCompat current = this.lastInsets;
        int diff = 0;
        // Builds a bitmask of the type bits 1, 2, 4 up to 256 whose insets differ; for example, a
        // change in type 8 alone gives diff 8.
        for (int curType = 1; curType <= 256; curType <<= 1) {
            if (!impl.getInsetsFor(curType).equals(current.impl.getInsetsFor(curType))) {
                diff |= curType;
            }
        }

        if (diff == 0) {
            return ViewTransitions.dispatchApplyInsets(view, insets);
        }

        WindowInsetsCompat currentInsets = this.lastInsets;
        Interpolator interpolator;
        // When type bit 8 changed, a growing bottom inset uses DECELERATE and a shrinking one
        // ACCELERATE; any other change is LINEAR.
        if ((diff & 8) != 0) {
            if (impl.getInsetsFor(8).bottom > currentInsets.impl.getInsetsFor(8).bottom) {
                interpolator = ViewTransitions.DECELERATE;
            } else {
                interpolator = ViewTransitions.ACCELERATE;
            }
        } else {
            interpolator = ViewTransitions.LINEAR;
        }

        InterpolatorWrapper animation = new InterpolatorWrapper(diff, interpolator, 160L);
        animation.interpolator.setFraction(0.0F);
        ValueAnimator va = ValueAnimator.ofFloat(0.0F, 1.0F);
        ValueAnimator animator = va.setDuration(animation.interpolator.getDuration());

        Insets2 newInsetsAt = impl.getInsetsFor(diff);
        Insets2 hiddenStateInsets = currentInsets.impl.getInsetsFor(diff);

        // Start and end take the per-side min and max of old and new, so an old bottom of 0 and a
        // new bottom of 300 span 0 to 300 whichever way the inset moved.
        Insets2 startInsets = Insets2.of(
                Math.min(newInsetsAt.left, hiddenStateInsets.left),
                Math.min(newInsetsAt.top, hiddenStateInsets.top),
                Math.min(newInsetsAt.right, hiddenStateInsets.right),
                Math.min(newInsetsAt.bottom, hiddenStateInsets.bottom)
        );

        Insets2 endInsets = Insets2.of(
                Math.max(newInsetsAt.left, hiddenStateInsets.left),
                Math.max(newInsetsAt.top, hiddenStateInsets.top),
                Math.max(newInsetsAt.right, hiddenStateInsets.right),
                Math.max(newInsetsAt.bottom, hiddenStateInsets.bottom)
        );

        AnimationEndAction runnable = new AnimationEndAction(16, startInsets, endInsets, false);

        ViewTransitions.animateInsets(view, animation, insets, false);
        animator.addUpdateListener(
                new ColorTransitionListener(animation, newInsets, currentInsets, diff, view));
        animator.addListener(
                new AnimatorCallbacks(2, animation, view));

        ViewRunnable anim = new ViewRunnable(view, animation, runnable, animator, 2, false);
        AnimationCleanup.set(view, anim);

        // Stored last so that the next call diffs against the insets this animation heads to.
        this.lastInsets = newInsets;
        return ViewTransitions.dispatchApplyInsets(view, insets);
    }
}
