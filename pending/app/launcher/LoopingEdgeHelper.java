/*
 * Measures and positions one wrapped view for a looping layout along the axis and side picked by
 * direction. The view is handed to the base class and read back from the inherited value field.
 * getCount gives the view's extent including margins, and getSize gives how far one of its edges
 * passes a parent boundary. computeBounds and getBounds build rectangles from such extents, placed
 * against a view edge or a parent boundary. Both fill a caller-supplied Rect in place and return
 * it.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

/**
 * Edge geometry for one looping-layout item. direction picks the axis and side: 0 and default are
 * vertical, 1 and 2 horizontal.
 */
public final class LoopingEdgeHelper extends AbstractTimelineHolder {

    /**
     * Supplies the parent boundaries and padding that getSize and getBounds measure against.
     */
    public final LoopingLayoutManager manager;
    // Selects which of the four edge variants (0, 1, 2, other) this item uses.
    public final int direction;

    public LoopingEdgeHelper(LoopingLayoutManager loopingLayoutManager, View view, int direction) {
        // Stores the view in the base class; every method below reads it back through value and
        // casts it to View.
        super(3, view);
        this.direction = direction;
        this.manager = loopingLayoutManager;
    }

    @Override
    public final int getCount() {
        // Extent of the view along the chosen axis, including both margins on that axis.
        int result;
        View view = (View) value;
        switch (direction) {
            case 0: {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                result = ChildGeometry.getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
                break;
            }
            case 1: {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                result = ChildGeometry.getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
                break;
            }
            case 2: {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                result = ChildGeometry.getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
                break;
            }
            default: {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                result = ChildGeometry.getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
                break;
            }
        }
        return result;
    }

    @Override
    public final int getSize() {
        View view = (View) value;
        switch (direction) {
            case 0:
                // Clamped at zero so an edge inside the boundary counts as no overshoot: with
                // parent top 100 and view top edge 80 the result is 20, while an edge at 120 gives
                // max(-20, 0) = 0.
                return (int) Math.max(manager.getParentTop() - ChildGeometry.getTopEdge(view), 0);
            case 1:
                return (int) Math.max(ChildGeometry.getLeftEdge(view) - (manager.parentRight - manager.getPaddingRight()), 0);
            case 2:
                return (int) Math.max(manager.getParentLeft() - ChildGeometry.getBottomEdge(view), 0);
            default:
                return (int) Math.max(ChildGeometry.getRightEdge(view) - (manager.parentBottom - manager.getPaddingBottom()), 0);
        }
    }

    @Override
    public final Rect computeBounds(AbstractTimelineHolder dummy, Rect scratch) {
        View view = (View) value;
        switch (direction) {
            case 0:
                scratch.bottom = ChildGeometry.getTopEdge(view);
                scratch.top = scratch.bottom - dummy.getCount();
                break;
            case 1:
                scratch.left = ChildGeometry.getLeftEdge(view);
                scratch.right = dummy.getCount() + scratch.left;
                break;
            case 2:
                scratch.right = ChildGeometry.getBottomEdge(view);
                scratch.left = scratch.right - dummy.getCount();
                break;
            default:
                scratch.top = ChildGeometry.getRightEdge(view);
                scratch.bottom = dummy.getCount() + scratch.top;
                break;
        }
        return scratch;
    }

    @Override
    public final Rect getBounds(int count, Rect rect) {
        switch (direction) {
            case 0:
                rect.bottom = manager.parentBottom - manager.getPaddingBottom() + count;
                rect.top = rect.bottom - getCount();
                break;
            case 1:
                rect.left = manager.getParentLeft() - count;
                rect.right = getCount() + rect.left;
                break;
            case 2:
                rect.right = manager.parentRight - manager.getPaddingRight() + count;
                rect.left = rect.right - getCount();
                break;
            default:
                rect.top = manager.getParentTop() - count;
                rect.bottom = getCount() + rect.top;
                break;
        }
        return rect;
    }
}
