/*
 * Turns vertical drags into an elastic, logarithmically damped translation and optional shrink of
 * the whole layout, then either reports a dismiss or returns the content to place. Drags arrive
 * two ways: raw touch moves in onInterceptTouchEvent, which set dragOffset from the distance to
 * the touch-down point, and nested scroll deltas, which dragBy adds up. Both paths fix a direction
 * on the first nonzero step and then call applyDragTransform. The nestedScrolling flag, set in
 * onStartNestedScroll and cleared in onStopNestedScroll, stops touch moves from also driving the
 * offset while a nested scroll runs. Each gesture ends in settle, which compares the offset with
 * dismissDistance.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.launcher.ItemList;
import app.launcher.Marker5;
import app.launcher.DragDismissedReference;
import app.launcher.SlowInterpolators;
import dralalio.launcher.R;

import java.util.ArrayList;

/**
 * Frame layout whose content is translated (and optionally scaled) while it is dragged
 * vertically, by touch or by nested scrolling. Once a drag ends past the dismiss distance the
 * notifier is told to dismiss; otherwise the content settles back.
 */
public final class ElasticDragDismissFrameLayout extends FrameLayout {

    // configurable attribs
    public float minScale = 1f;  // minimum scale to shrink to

    /**
     * Distance in pixels a drag must reach to dismiss, and also the scale of the damping curve;
     * left at Float.MAX_VALUE, the offset ratio is so small that 1 plus it rounds to 1, so
     * progress is 0, the content never moves and dismissal never happens.
     */
    public float dismissDistance = Float.MAX_VALUE;
    public float dragFactor = 0.8f;
    /**
     * Platform scaled touch slop in pixels; touch movement must pass it before a gesture counts as
     * a drag.
     */
    public final float touchSlop;
    /**
     * Fraction of the view height turned into dismissDistance in onSizeChanged; any value not
     * above zero leaves dismissDistance alone.
     */
    public float dismissRatio = -1f;

    // drag state
    public float dragOffset = 0f;
    public float touchDownY;
    /**
     * At most one direction flag is true; a positive offset step sets draggingDown, which moves
     * the content up with a negative translation, and a negative step sets draggingUp.
     */
    public boolean draggingDown = false;
    public boolean draggingUp = false;

    public boolean pivotOnDrag;
    /**
     * Last raw action seen by onInterceptTouchEvent; settle uses it to choose between jumping and
     * animating back.
     */
    public int lastAction;
    public boolean dragging;
    public boolean nestedScrolling;

    public final ItemList notifier = new ItemList();

    public final ItemList getNotifier() {
        return notifier;
    }

    public ElasticDragDismissFrameLayout(
            Context          context,
            AttributeSet     attrs
    ) {
        super(context, attrs, 0, 0);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ElasticDragDismissFrameLayout,
                0, 0);

        // An explicit dismiss distance wins: the ratio at index 1 is read only when index 0 is
        // absent.
        if (a.hasValue(0)) {
            dismissDistance = a.getDimensionPixelSize(
                    0,
                    0
            );
        } else if (a.hasValue(1)) {
            dismissRatio = a.getFloat(
                    1,
                    -1f
            );
        }

        if (a.hasValue(2)) {
            minScale = a.getFloat(
                    2,
                    1f
            );
            // Scaling is switched on only by a minScale attribute different from 1; without that
            // attribute pivotOnDrag stays false.
            pivotOnDrag = minScale != 1f;
        }

        if (a.hasValue(3)) {
            dragFactor = a.getFloat(
                    3,
                    0.8f
            );
        }

        a.recycle();
    }

    @Override
    public final boolean onStartNestedScroll(
            View child,
            View target,
            int nestedScrollAxes
    ) {
        // Only vertical nested scrolls are claimed; for any other axis this view returns false and
        // gets no further callbacks for that scroll.
        if ((nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0) {
            // Only a claimed scroll gets onStopNestedScroll, which clears the flag again.
            nestedScrolling = true;
        }
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final void onNestedPreScroll(
            View target,
            int dx,
            int dy,
            int[] consumed
    ) {
        // Consumes, before the child scrolls, any scroll that moves an existing drag back toward
        // zero; after draggingUp the offset is negative, so a positive dy shrinks it and the child
        // does not scroll by that amount.
        if ((draggingUp && dy > 0) ||
                (draggingDown && dy < 0)) {
            dragBy(dy);
            consumed[1] = dy;
        }
    }

    @Override
    public final void onNestedScroll(
            View target,
            int dx,
            int dy,
            int dx2,
            int dy2
    ) {
        // Only scroll the child left unconsumed starts or extends a drag.
        dragBy(dy2);
    }

    @Override
    public final void onSizeChanged(
            int w,
            int h,
            int oldw,
            int oldh
    ) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (dismissRatio > 0f) {
            // Example: h = 2000 and dismissRatio = 0.25 give a dismissDistance of 500.
            dismissDistance = h * dismissRatio;
        }
    }

    /**
     * Adds a nested-scroll delta to dragOffset, fixes the direction on the first nonzero delta of
     * a drag, and redraws; the pivot goes to the bottom for negative deltas and to the top for
     * positive ones, so scaling keeps that edge in place.
     */
    public final void dragBy(final int delta) {
        if (delta == 0) {
            return;
        }

        dragOffset += delta;

        final boolean pivot = pivotOnDrag;

        if (delta < 0 && !draggingDown && !draggingUp) {
            draggingUp = true;
            if (pivot) {
                setPivotY(getHeight());
            }
        } else if (
                delta > 0 &&
                        !draggingUp && !draggingDown) {
            draggingDown = true;
            if (pivot) {
                setPivotY(0f);
            }
        }
        applyDragTransform();
    }

    /**
     * Example: dismissDistance 100, dragFactor 0.8, minScale 0.8 and an offset of 100 give
     * progress log10 2 ≈ 0.301, a translation of about 24.1 px and a scale of about 0.940; at nine
     * times the distance progress is 1 and the scale equals minScale.
     */
    public final void applyDragTransform() {
        // damp the translation logarithmically as the drag grows
        final float progress = (float) Math.log10(1.0 + Math.abs(dragOffset) / dismissDistance);
        float dy = dismissDistance * progress * dragFactor;
        setTranslationY(draggingDown ? -dy : dy);

        // shrink toward minScale as the drag grows
        if (pivotOnDrag) {
            final float sc = 1f - ((1f - minScale) * progress);
            setScaleX(sc);
            setScaleY(sc);
        }

        // once the drag crosses back over its starting point, reset to the natural position
        if ((draggingUp && dragOffset >= 0) ||
                (draggingDown && dragOffset <= 0)) {
            // Example: draggingUp at offset -30 followed by a delta of +40 gives +10, which ends
            // the drag here; the next nonzero step picks a fresh direction.
            dragOffset = 0;
            draggingDown = draggingUp = false;
            setTranslationY(0f);
            setScaleX(1f);
            setScaleY(1f);
        }

        Math.abs(dragOffset);
        ArrayList listeners = notifier.items;
        if (!listeners.isEmpty()) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                Marker5 listener = (Marker5) listeners.get(i);
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Recorded before the switch, so settle sees an ACTION_DOWN even when a nested scroll stop
        // triggers it.
        lastAction = ev.getAction();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (nestedScrolling) {
                    // we're already nested scrolling this view
                    break;
                }
                // Positive when the finger has moved up from the touch-down point.
                final float dragDistance = touchDownY - ev.getY();
                if ((!dragging && dragDistance > touchSlop) ||
                        dragDistance < -touchSlop) {
                    // Upward movement counts only before dragging starts, while downward movement
                    // past the slop always counts; with a slop of 8, moving up 10 px starts a
                    // drag.
                    dragging = true;
                }

                // the offset follows the distance from the touch-down point
                final float dragTranslationY = dragDistance - dragOffset;
                // Example: touchDownY 500, y 440 and a previous offset of 40 give dragDistance 60
                // and a step of 20, so the offset becomes 60; the offset and transform follow
                // every move, even below the slop.
                dragOffset += dragTranslationY;

                // track the direction & set the pivot point for scaling
                final boolean dragUp = dragTranslationY < 0;

                final boolean pivot = pivotOnDrag;
                // Same direction rule as dragBy: the first nonzero step of a drag fixes it.
                if (dragUp && !draggingDown && !draggingUp) {
                    draggingUp = true;
                    if (pivot) {
                        setPivotY(getHeight());
                    }
                } else if (dragTranslationY > 0 && !draggingUp && !draggingDown) {
                    draggingDown = true;
                    if (pivot) {
                        setPivotY(0f);
                    }
                }
                applyDragTransform();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!nestedScrolling &&
                        dragging) {
                    // Nested scrolls settle in onStopNestedScroll instead, so only a plain touch
                    // drag settles here.
                    settle();
                    dragging = false;
                    // Returning true takes the gesture from the children, which then receive
                    // ACTION_CANCEL rather than the release.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onStopNestedScroll(
            View child
    ) {
        nestedScrolling = false;
        settle();
    }

    /**
     * At or past dismissDistance the notifier is handed DragDismissedReference.instance and
     * offset, flags and transform are left as they are; below it the content goes back to its
     * natural position and the drag state is reset.
     */
    public final void settle() {
        if (Math.abs(dragOffset) >= dismissDistance) {
            notifier.forEachReversed(DragDismissedReference.instance);
        } else {
            // settle back to natural position
            if (lastAction == MotionEvent.ACTION_DOWN) {
                // Right after a touch down there is no movement to animate from, so the reset is
                // immediate.
                setTranslationY(0f);
                setScaleX(1f);
                setScaleY(1f);
            } else {
                // Clearing the listener drops any one left on this view's shared property
                // animator.
                animate()
                        .translationY(0f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(250)
                        .setInterpolator(SlowInterpolators.interpolator)
                        .setListener(null)
                        .start();
            }
            dragOffset = 0f;
            draggingDown = draggingUp = false;

            ArrayList listeners = notifier.items;
            if (!listeners.isEmpty()) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    Marker5 listener = (Marker5) listeners.get(i);
                }
            }
        }
    }
}
