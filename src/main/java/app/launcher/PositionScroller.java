/*
 * Smoothly scrolls a RecyclerView toward targetPosition in the way RecyclerView.SmoothScroller
 * does, reaching RecyclerView internals through LibraryInternals reflection. layoutManager,
 * recyclerView, targetPosition, targetView and running must be set before onStep is driven. Each
 * onStep call receives the distance just scrolled. While the target view is unknown, it keeps
 * queuing linear seek legs of 10000 px in the direction the layout manager reports. Once
 * targetView holds the target position, calculateDistanceToFinalSnap builds a decelerating move
 * that fits the view inside the padded area, runs it, and stops. stop clears the shared fields and
 * detaches this object from the layout manager.
 */
package app.launcher;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action;
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider;

/**
 * Smoothly scrolls a RecyclerView towards a target adapter position and, once the
 * target view is laid out, scrolls it into the visible area with a deceleration.
 */
public class PositionScroller {

    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * -1 means no target, and onStep stops when it sees it.
     */
    public int targetPosition = -1;
    public View targetView;
    public boolean running;
    /**
     * Set after an action run while still running. On the next step, if no target view is known,
     * it causes a one-pixel nudge toward the target.
     */
    public boolean scrollPending;
    public final DisplayMetrics displayMetrics;
    public final Action action;
    public final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * Guards the lazy, one-time computation of millisPerPixel in calculateTimeForDistance.
     */
    public boolean densityCalculated = false;
    //上下左右移动的距离
    public int scrollDx = 0;
    public int scrollDy = 0;
    public float millisPerPixel;
    /**
     * Unit direction of the latest seek leg. calculateDistanceToFinalSnap reads it to choose which
     * edge to snap to.
     */
    public PointF targetVector;

    public PositionScroller(Context context) {
        this.action = new Action(0, 0);
        displayMetrics = context.getResources().getDisplayMetrics();

    }

    /**
     * View目标的左边或右边到边界的距离即可以作为视图的移动
     * 同样上下边的位移也可以作
     */
    public static int calculateDtToFit(
            int childStart, int childEnd,
            int boxStart, int boxEnd,
            int snapPreference) {
        // Returns how far the child must move to fit inside the box. With preference 0, child
        // 50..150 and box 0..100, dtStart is -50 and is not used; dtEnd is -50, so the child moves
        // left 50 and its end meets the box end. A child already inside gives 0. A child wider
        // than the box aligns its start.
        switch (snapPreference) {
            case -1: // 对齐到开始
                return boxStart - childStart;
            case 1: // 对齐到末尾
                return boxEnd - childEnd;
            case 0: // 任意对齐，只要完全可见
                final int dtStart = boxStart - childStart;
                if (dtStart > 0) {//在左边
                    return dtStart;
                }
                final int dtEnd = boxEnd - childEnd;
                if (dtEnd < 0) {//在右边
                    return dtEnd;
                }
                break;
            default:
                throw new IllegalArgumentException("snap preference should be one of the"
                        + " constants defined in SmoothScroller, starting with SNAP_");
        }
        return 0;
    }

    /**
     * 给出一个item的位置信息，返回一个滑动的方向向量x，y，假如是负值表示向左或者向上滚动。
     */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        final RecyclerView.LayoutManager layoutManager = this.layoutManager;
        //假如布局管理器能提供滚动向量，交由它去计算。
        if (layoutManager instanceof ScrollVectorProvider) {
            // A null result is how onStep decides to jump straight to the position instead of
            // seeking.
            return ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(targetPosition);
        } else {
            return null;
        }
    }

    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Yields 25 ms per inch expressed per pixel. At 160 dpi that is 0.15625 ms/px, so 10000 px
        // takes 1563 ms.
        return 25f / (float) displayMetrics.densityDpi;
    }

    public final void stop() {
        // Makes repeated stop calls no-ops.
        if (!running) {
            return;
        }
        running = false;
        resetState();
        // Resets the target position stored in RecyclerView.State so RecyclerView no longer treats
        // a smooth scroll as pending.
        LibraryInternals.set(LibraryInternals.get(recyclerView, RecyclerView.class, "mState"), RecyclerView.State.class, "mTargetPosition", -1);
        targetView = null;
        targetPosition = -1;
        scrollPending = false;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // Clears the layout manager's smooth-scroller slot only when this object occupies it, so a
        // different scroller is left in place.
        if (LibraryInternals.get(layoutManager, RecyclerView.LayoutManager.class, "mSmoothScroller") == this) {
            LibraryInternals.set(layoutManager, RecyclerView.LayoutManager.class, "mSmoothScroller", null);
        }
        this.layoutManager = null;
        this.recyclerView = null;
    }

    public void resetState() {
        scrollDy = 0;
        scrollDx = 0;
        targetVector = null;
    }

    public void onStop() {
    }

    public int calculateHorizontalDelta(View view, int snapPreference) {
        final RecyclerView.LayoutManager chloyoutManager = this.layoutManager;
        if (chloyoutManager != null && chloyoutManager.canScrollHorizontally()) {
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Child extents include decorations and margins, and the box is the area inside the
            // padding. Returns 0 when there is no layout manager or it cannot scroll on this axis.
            return PositionScroller.calculateDtToFit(
                    ChildGeometry.getDecoratedLeft(view) - lp.leftMargin,
                    ChildGeometry.getDecoratedRight(view) + lp.rightMargin,
                    chloyoutManager.getPaddingLeft(),
                    chloyoutManager.getWidth() - chloyoutManager.getPaddingRight(),
                    snapPreference);
        }
        return 0;
    }

    public int calculateVerticalDelta(View view, int snapPreference) {
        final RecyclerView.LayoutManager chloyoutManager = this.layoutManager;
        if (chloyoutManager != null && chloyoutManager.canScrollVertically()) {
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            return PositionScroller.calculateDtToFit(
                    ChildGeometry.getDecoratedTop(view) - lp.topMargin,
                    ChildGeometry.getDecoratedBottom(view) + lp.bottomMargin,
                    chloyoutManager.getPaddingTop(),
                    chloyoutManager.getHeight() - chloyoutManager.getPaddingBottom(),
                    snapPreference);
        }
        return 0;
    }

    public final void onStep(int dx, int dy) {
        final RecyclerView recyclerView = this.recyclerView;
        if (this.targetPosition == -1 || recyclerView == null) {
            // stop clears scrollPending, targetView and running, so the later blocks of this call
            // are all skipped.
            this.stop();
        }
        if (this.scrollPending && this.targetView == null && this.layoutManager != null) {
            PointF pointf = this.computeScrollVectorForPosition(this.targetPosition);
            if (pointf != null && (pointf.x != 0 || pointf.y != 0)) {
                // signum limits the nudge to one pixel per axis, so a vector of (0, -3) becomes
                // scrollBy(0, -1).
                recyclerView.scrollBy((int) Math.signum(pointf.x),
                        (int) Math.signum(pointf.y));
            }
        }
        this.scrollPending = false;
        if (this.targetView != null) {
            // verify target position
            final View view = this.targetView;
            final RecyclerView.ViewHolder child = recyclerView.getChildViewHolder(view);
            // The view may have been rebound to another item. On a mismatch targetView is cleared
            // and seeking continues.
            final int position = child != null? child.getAdapterPosition() : -1;
            if (position == this.targetPosition) {
                // The final snap action is run at once, and the scroll then ends.
                this.calculateDistanceToFinalSnap(this.targetView, this.action);
                LibraryInternals.call(this.action, Action.class, "runIfNecessary", new Class<?>[]{RecyclerView.class}, recyclerView);
                this.stop();
            } else {
                this.targetView = null;
            }
        }

        if (this.running) {
            if (this.recyclerView.getAdapter().getItemCount() == 0) {
                stop();
            } else {
                // 用本次滚动的距离抵消剩余距离，方向改变或越过零时归零
                int remainingDx = this.scrollDx - dx;
                // With scrollDx 100, dx 30 leaves 70. dx 120 leaves -20; the product -2000 is not
                // positive, so the value becomes 0.
                if (this.scrollDx * remainingDx <= 0) {
                    remainingDx = 0;
                }
                this.scrollDx = remainingDx;
                int remainingDy = this.scrollDy - dy;
                if (this.scrollDy * remainingDy <= 0) {
                    remainingDy = 0;
                }
                this.scrollDy = remainingDy;
                if (remainingDx == 0 && remainingDy == 0) {
                    final PointF pointf = this.computeScrollVectorForPosition(this.targetPosition);
                    if (pointf == null || (pointf.x == 0 && pointf.y == 0)) {
                        // With no usable direction, the action requests a jump to the position
                        // instead of scrolling.
                        action.jumpTo(this.targetPosition);
                        stop();
                    } else {
                        // Normalises the vector: (3, 4) has magnitude 5 and becomes (0.6, 0.8),
                        // giving scrollDx 6000 and scrollDy 8000.
                        final float mag = (float) Math.sqrt(pointf.x * pointf.x + pointf.y * pointf.y);
                        pointf.x /= mag;
                        pointf.y /= mag;
                        this.targetVector = pointf;

                        this.scrollDx = (int) (pointf.x * 10000.0f);
                        this.scrollDy = (int) (pointf.y * 10000.0f);

                        final int time = this.calculateTimeForDistance(10000);

                        // The action covers 20% more distance and time than is tracked, so the
                        // counters run out before it ends. For 10000 px at 160 dpi, 1563 ms
                        // becomes 1875 ms.
                        this.action.update((int) (this.scrollDx * 1.2f), (int) (this.scrollDy * 1.2f), (int) (time * 1.2f), linearInterpolator);
                    }
                }
            }
            // Records whether the action held a pending jump before it ran. If so and the scroll
            // is still running, the next frame is scheduled through the view flinger.
            boolean hadSmoothScrollerBefore = (int) LibraryInternals.get(action, Action.class, "mJumpToPosition") >= 0;
            LibraryInternals.call(this.action, Action.class, "runIfNecessary", new Class<?>[]{RecyclerView.class}, recyclerView);
            if (hadSmoothScrollerBefore && this.running) {
                this.scrollPending = true;
                Object viewFlinger = LibraryInternals.get(recyclerView, RecyclerView.class, "mViewFlinger");
                LibraryInternals.call(viewFlinger, viewFlinger.getClass(), "postOnAnimation", new Class<?>[0]);
            }
        }
    }

    /**
     * Calculates the time in milliseconds needed to scroll the given distance.
     *
     * @param dx distance in pixels
     */
    public int calculateTimeForDistance(int dx) {
        float absDx = Math.abs(dx);
        if (!densityCalculated) {
            millisPerPixel = calculateSpeedPerPixel(displayMetrics);
            densityCalculated = true;
        }
        // Rounds up, so any nonzero distance takes at least 1 ms.
        return (int) Math.ceil(absDx * millisPerPixel);
    }

    public void calculateDistanceToFinalSnap(View targetView, Action outAction) {
        // 根据目标方向选择对齐方式：1 对齐末尾，-1 对齐开始，0 任意
        final PointF vector = this.targetVector;
        int horizontalSnap = 0;
        if (vector != null && vector.x != 0) {
            // A target lying in the positive direction snaps the view's end edge (1); a negative
            // direction snaps its start edge (-1).
            horizontalSnap = vector.x > 0 ? 1 : -1;
        }
        int dx = calculateHorizontalDelta(targetView, horizontalSnap);
        int verticalSnap = 0;
        if (vector != null && vector.y != 0) {
            verticalSnap = vector.y > 0 ? 1 : -1;
        }
        int dy = calculateVerticalDelta(targetView, verticalSnap);
        final int distance = (int) Math.sqrt(dx * dx + dy * dy);
        // For dx 30 and dy 40 the distance is 50. At 160 dpi, ceil(50 × 0.15625) = 8, and 8 /
        // 0.3356 rounds up to 24 ms.
        final int time = (int) Math.ceil(calculateTimeForDistance(distance) / .3356);
        if (time > 0) {
            // The deltas are negated because they describe how the child should move, and
            // scrolling moves content the opposite way. A zero distance gives zero time, so no
            // update is made.
            outAction.update(-dx, -dy, time, decelerateInterpolator);
        }
    }
}
