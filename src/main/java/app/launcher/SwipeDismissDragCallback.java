/*
 * Drives horizontal swipe-to-dismiss as the ViewDragHelper callback of a Material
 * SwipeDismissBehavior. A view is captured when the behavior allows it, clamped to move only
 * horizontally within one width of its start, and faded according to distance. On release it
 * either settles off to one side and is dismissed, or snaps back. The behavior's private fields
 * (swipe direction, alpha distances, drag helper, listener, settle runnable) are read and written
 * through LibraryInternals reflection. onViewCaptured must run before the position callbacks,
 * because they measure from the originalLeft it records.
 */
package app.launcher;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

/**
 * The Drag Callback which is used to drive the logic of swiping/dragging the view around.
 */
public final class SwipeDismissDragCallback extends CachePolicy {
    public final SwipeDismissBehavior behavior;

    /** Tracks the (first) pointer that's being used to drag the view, -1 when there is none. */
    public int activePointerId;

    /** The original captured view's (left) position. */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // -1 means no pointer owns a drag, so the first capture can come from any pointer.
        this.activePointerId = -1;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot take over a drag that another pointer owns, but the owning
        // pointer may capture again.
        return (activePointerId == -1 || activePointerId == pointerId)
                && behavior.canSwipeDismissView(child);
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        // Prevent this view's parent(s) from intercepting touch events while the
        // view-to-be-dismissed is being dragged
        if (parent != null) {
            // The behavior's requestingDisallowInterceptTouchEvent flag is true only while the
            // parent call runs, and is cleared right after it.
            LibraryInternals.set(behavior, SwipeDismissBehavior.class, "requestingDisallowInterceptTouchEvent", true);
            parent.requestDisallowInterceptTouchEvent(true);
            LibraryInternals.set(behavior, SwipeDismissBehavior.class, "requestingDisallowInterceptTouchEvent", false);
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // Nothing to do here
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        // Clearing the pointer releases ownership, so the next touch from any pointer can capture
        // the view.
        activePointerId = -1;

        int childWidth = child.getWidth();
        int targetLeft;
        boolean dismiss = false;
        if (shouldDismiss(child, xvel)) {
            // A leftward fling, or a view already left of its start, exits one full width to the
            // left; otherwise it exits to the right. For example, originalLeft 0, width 300 and
            // xvel -50 give targetLeft -300.
            targetLeft = xvel < 0f || child.getLeft() < originalLeft
                    ? originalLeft - childWidth
                    : originalLeft + childWidth;
            dismiss = true;
        } else {
            // Else, reset the view back to its original position
            targetLeft = originalLeft;
        }

        // settleCapturedViewAt returns true while motion remains. In that case a SettleRunnable
        // carrying the dismiss flag is posted for the next animation frame to keep settling. When
        // it returns false the view is already at the target, and a dismissal goes straight to the
        // listener if one is set.
        if (((ViewDragHelper) LibraryInternals.get(behavior, SwipeDismissBehavior.class, "viewDragHelper")).settleCapturedViewAt(targetLeft, child.getTop())) {
            WeakHashMap tags = ViewCompatTags.tags;
            child.postOnAnimation((Runnable) LibraryInternals.construct(LibraryInternals.type("com.google.android.material.behavior.SwipeDismissBehavior$SettleRunnable"), new Class<?>[]{SwipeDismissBehavior.class, View.class, boolean.class}, behavior, child, dismiss));
        } else if (dismiss) {
            SwipeDismissBehavior.OnDismissListener listener = (SwipeDismissBehavior.OnDismissListener) LibraryInternals.get(behavior, SwipeDismissBehavior.class, "listener");
            if (listener != null) {
                listener.onDismiss(child);
            }
        }
    }

    private boolean shouldDismiss(View child, float xvel) {
        // A nonzero velocity decides by direction alone, whatever the distance dragged.
        if (xvel != 0f) {
            WeakHashMap tags = ViewCompatTags.tags;
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            switch ((int) LibraryInternals.get(behavior, SwipeDismissBehavior.class, "swipeDirection")) {
                case SwipeDismissBehavior.SWIPE_DIRECTION_ANY:
                    // We always allow any swipe to dismiss
                    return true;
                case SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END:
                    // We only allow start-to-end swipes
                    return isRtl ? xvel < 0f : xvel > 0f;
                case SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START:
                    // We only allow end-to-start swipes
                    return isRtl ? xvel > 0f : xvel < 0f;
                default:
                    // We do not allow any swipe
                    return false;
            }
        } else {
            // With zero velocity, distance decides. For a width of 300, dismissOffset is 150. A
            // view dragged from 20 to 180 (offset 160) is dismissed, while one dragged to 100
            // (offset 80) springs back.
            final int currentOffset = child.getLeft() - originalLeft;
            final int dismissOffset = Math.round(child.getWidth() * 0.5F);
            return Math.abs(currentOffset) >= dismissOffset;
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Only let us drag the view horizontally.
        return child.getWidth();
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Ensure the view is only swiped in the correct directions based on the swipe direction
        WeakHashMap tags = ViewCompatTags.tags;
        final boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final int min;
        final int max;

        // The permitted side spans one child width from originalLeft, and the other side is pinned
        // at originalLeft. For example, LTR start-to-end with originalLeft 10 and width 200 allows
        // left in [10, 210].
        switch ((int) LibraryInternals.get(behavior, SwipeDismissBehavior.class, "swipeDirection")) {
            case SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END:
                if (isRtl) {
                    min = originalLeft - child.getWidth();
                    max = originalLeft;
                } else {
                    min = originalLeft;
                    max = originalLeft + child.getWidth();
                }
                break;
            case SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START:
                if (isRtl) {
                    min = originalLeft;
                    max = originalLeft + child.getWidth();
                } else {
                    min = originalLeft - child.getWidth();
                    max = originalLeft;
                }
                break;
            default:
                // Allow swiping in either direction
                min = originalLeft - child.getWidth();
                max = originalLeft + child.getWidth();
                break;
        }

        // Clamps left into [min, max]. With [10, 210], a left of -40 becomes 10 and a left of 500
        // becomes 210.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Don't allow vertical movement
        return child.getTop();
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // The behavior stores the alpha thresholds as fractions of the child width, so they are
        // scaled here into pixels.
        final float startAlphaSwipeDistance = child.getWidth() * (float) LibraryInternals.get(behavior, SwipeDismissBehavior.class, "alphaStartSwipeDistance");
        final float endAlphaSwipeDistance = child.getWidth() * (float) LibraryInternals.get(behavior, SwipeDismissBehavior.class, "alphaEndSwipeDistance");
        final float distance = Math.abs(left - originalLeft);
        final float alpha;
        // If the start and end distances are equal, every distance matches one of the first two
        // branches, so the division is never reached.
        if (distance <= startAlphaSwipeDistance) {
            alpha = 1f;
        } else if (distance >= endAlphaSwipeDistance) {
            alpha = 0f;
        } else {
            // For example, width 200 with fractions 0.1 and 0.6 gives 20 and 120 px, and a
            // distance of 70 gives fraction 0.5 and alpha 0.5.
            final float fraction = (distance - startAlphaSwipeDistance)
                    / (endAlphaSwipeDistance - startAlphaSwipeDistance);
            alpha = Math.min(Math.max(0f, 1f - fraction), 1f);
        }
        child.setAlpha(alpha);
    }
}
