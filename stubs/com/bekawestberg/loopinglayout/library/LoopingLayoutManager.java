// Stand-in for the loopinglayout library (com.bekawestberg.loopinglayout.library): a RecyclerView layout manager whose items repeat endlessly in both directions.
package com.bekawestberg.loopinglayout.library;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.LayoutRequest;

import kotlin.jvm.functions.Function3;

/** Member names follow the app's calls; each field and method says what it is. */
public class LoopingLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int TOWARDS_TOP_LEFT = -1;
    public static final int TOWARDS_BOTTOM_RIGHT = 1;

    /** Orientation, HORIZONTAL or VERTICAL. */
    public int ps8MwZeCQ2W5fWodw95Bf2hfwQh;
    /** Reverse layout: adapter indices run towards the top or left. */
    public boolean aeW21nYrXvP89dsx3MfqI9y2;
    /**
     * Pending layout request (the app's copy of the library's LayoutRequest), used once by the
     * next layout pass: requestWidth is the adapter index laid out first, requestMode its offset
     * in pixels past the top or left padding.
     */
    public LayoutRequest mYwBOPf1jMXxKEqIXE;
    /** Smooth-scroll direction decider: (target index, this, item count) to TOWARDS_*. */
    public Function3<Integer, LoopingLayoutManager, Integer, Integer> OUyqXsJLhGMtH =
            (target, layoutManager, itemCount) -> DirectionDecidersKt.defaultDecider(target, layoutManager, itemCount);
    /** Parent width and height as of the last layout pass. */
    public int parentRight;
    public int parentBottom;

    private int anchorIndex;
    private int anchorOffset;

    public LoopingLayoutManager() {
        this(HORIZONTAL, false);
    }

    public LoopingLayoutManager(int orientation, boolean reverseLayout) {
        NrcjOntJFSqZNGDt(orientation);
        this.aeW21nYrXvP89dsx3MfqI9y2 = reverseLayout;
    }

    /** Sets the orientation. */
    public void NrcjOntJFSqZNGDt(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation: " + orientation);
        }
        assertNotInLayoutOrScroll(null);
        if (orientation != ps8MwZeCQ2W5fWodw95Bf2hfwQh) {
            ps8MwZeCQ2W5fWodw95Bf2hfwQh = orientation;
            requestLayout();
        }
    }

    public int getParentLeft() {
        return getPaddingLeft();
    }

    public int getParentTop() {
        return getPaddingTop();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return ps8MwZeCQ2W5fWodw95Bf2hfwQh == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return ps8MwZeCQ2W5fWodw95Bf2hfwQh == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        parentRight = getWidth();
        parentBottom = getHeight();
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (mYwBOPf1jMXxKEqIXE != null) {
            anchorIndex = mYwBOPf1jMXxKEqIXE.requestWidth;
            anchorOffset = mYwBOPf1jMXxKEqIXE.requestMode;
            mYwBOPf1jMXxKEqIXE = null;
        } else if (getChildCount() > 0) {
            rememberAnchor();
        }
        anchorIndex = Math.floorMod(anchorIndex, count);
        detachAndScrapAttachedViews(recycler);
        View first = place(recycler, anchorIndex, true, startLimit() + anchorOffset);
        if (mainSize(first) > 0) {
            fill(recycler, count);
        }
        recycleOutside(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return canScrollHorizontally() ? eeJm6Kbg9Xc1C5Mn1yFLAi7VH(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return canScrollVertically() ? eeJm6Kbg9Xc1C5Mn1yFLAi7VH(dy, recycler, state) : 0;
    }

    /** Scrolls by delta pixels along the orientation; the loop never ends, so all of it is used. */
    public int eeJm6Kbg9Xc1C5Mn1yFLAi7VH(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (getChildCount() == 0 || count == 0 || delta == 0) {
            return 0;
        }
        if (canScrollHorizontally()) {
            offsetChildrenHorizontal(-delta);
        } else {
            offsetChildrenVertical(-delta);
        }
        fill(recycler, count);
        recycleOutside(recycler);
        rememberAnchor();
        return delta;
    }

    @Override
    public void scrollToPosition(int position) {
        // defaults mask 8: no decider, so the request counts as initialized
        mYwBOPf1jMXxKEqIXE = new LayoutRequest(position, 0, 8);
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        float direction = OUyqXsJLhGMtH.invoke(targetPosition, this, getItemCount());
        return canScrollHorizontally() ? new PointF(direction, 0f) : new PointF(0f, direction);
    }

    // Adds views after the last child and before the first until both edges are covered.
    private void fill(RecyclerView.Recycler recycler, int count) {
        View last = getChildAt(getChildCount() - 1);
        int edge = end(last);
        int position = step(getPosition(last), 1, count);
        while (edge < endLimit()) {
            View view = place(recycler, position, true, edge);
            if (mainSize(view) <= 0) {
                break;
            }
            edge += mainSize(view);
            position = step(position, 1, count);
        }
        View first = getChildAt(0);
        edge = start(first);
        position = step(getPosition(first), -1, count);
        while (edge > startLimit()) {
            View view = place(recycler, position, false, edge);
            if (mainSize(view) <= 0) {
                break;
            }
            edge -= mainSize(view);
            position = step(position, -1, count);
        }
    }

    // Adds the view for position after the last child (its start at edge) or before the first (its end at edge).
    private View place(RecyclerView.Recycler recycler, int position, boolean atEnd, int edge) {
        View view = recycler.getViewForPosition(position);
        if (atEnd) {
            addView(view);
        } else {
            addView(view, 0);
        }
        measureChildWithMargins(view, 0, 0);
        int size = mainSize(view);
        int from = atEnd ? edge : edge - size;
        if (canScrollHorizontally()) {
            layoutDecoratedWithMargins(view, from, getPaddingTop(), from + size, getPaddingTop() + crossSize(view));
        } else {
            layoutDecoratedWithMargins(view, getPaddingLeft(), from, getPaddingLeft() + crossSize(view), from + size);
        }
        return view;
    }

    private void recycleOutside(RecyclerView.Recycler recycler) {
        for (int i = getChildCount() - 1; i >= 0 && getChildCount() > 1; i--) {
            View view = getChildAt(i);
            if (end(view) <= startLimit() || start(view) >= endLimit()) {
                removeAndRecycleView(view, recycler);
            }
        }
    }

    private void rememberAnchor() {
        View first = getChildAt(0);
        anchorIndex = getPosition(first);
        anchorOffset = start(first) - startLimit();
    }

    // Next (direction 1) or previous (-1) adapter index round the loop, reversed with reverse layout.
    private int step(int position, int direction, int count) {
        return Math.floorMod(position + (aeW21nYrXvP89dsx3MfqI9y2 ? -direction : direction), count);
    }

    private int startLimit() {
        return canScrollHorizontally() ? getPaddingLeft() : getPaddingTop();
    }

    private int endLimit() {
        return canScrollHorizontally() ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom();
    }

    private int start(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return canScrollHorizontally() ? getDecoratedLeft(view) - lp.leftMargin : getDecoratedTop(view) - lp.topMargin;
    }

    private int end(View view) {
        return start(view) + mainSize(view);
    }

    private int mainSize(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return canScrollHorizontally()
                ? getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
                : getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    private int crossSize(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return canScrollHorizontally()
                ? getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
                : getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }
}
