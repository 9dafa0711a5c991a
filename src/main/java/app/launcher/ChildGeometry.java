package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decorated edges of a RecyclerView child, read through the layout manager of the RecyclerView
 * that holds it (item decorations included). A child that is not in a RecyclerView reports its
 * plain edges.
 */
public final class ChildGeometry {

    private ChildGeometry() {
    }

    private static RecyclerView.LayoutManager managerOf(View child) {
        ViewParent parent = child.getParent();
        if (parent instanceof RecyclerView) {
            return ((RecyclerView) parent).getLayoutManager();
        }
        return null;
    }

    private static ViewGroup.MarginLayoutParams marginsOf(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : new ViewGroup.MarginLayoutParams(0, 0);
    }

    public static int getDecoratedLeft(View child) {
        RecyclerView.LayoutManager manager = managerOf(child);
        return manager != null ? manager.getDecoratedLeft(child) : child.getLeft();
    }

    public static int getDecoratedTop(View child) {
        RecyclerView.LayoutManager manager = managerOf(child);
        return manager != null ? manager.getDecoratedTop(child) : child.getTop();
    }

    public static int getDecoratedRight(View child) {
        RecyclerView.LayoutManager manager = managerOf(child);
        return manager != null ? manager.getDecoratedRight(child) : child.getRight();
    }

    public static int getDecoratedBottom(View child) {
        RecyclerView.LayoutManager manager = managerOf(child);
        return manager != null ? manager.getDecoratedBottom(child) : child.getBottom();
    }

    public static int getDecoratedMeasuredWidth(View child) {
        RecyclerView.LayoutManager manager = managerOf(child);
        return manager != null ? manager.getDecoratedMeasuredWidth(child) : child.getMeasuredWidth();
    }

    public static int getDecoratedMeasuredHeight(View child) {
        RecyclerView.LayoutManager manager = managerOf(child);
        return manager != null ? manager.getDecoratedMeasuredHeight(child) : child.getMeasuredHeight();
    }

    /** Left edge of the child with its decoration. */
    public static int getChildLeft(View child) {
        return getDecoratedLeft(child);
    }

    /** Far (right) end of the child's decorated width: left plus decorated width. */
    public static int getChildWidth(View child) {
        return getDecoratedRight(child);
    }

    /** Decorated bottom: the end of the child's height, before its bottom margin. */
    public static int measureHeight(View child) {
        return getDecoratedBottom(child);
    }

    /** Decorated top: the start of the child's height, before its top margin. */
    public static int measureTop(View child) {
        return getDecoratedTop(child);
    }

    /** Outer top edge: decorated top less the top margin. */
    public static int getTopEdge(View child) {
        return getDecoratedTop(child) - marginsOf(child).topMargin;
    }

    /** Outer right edge, where the next item in a left-to-right loop starts. */
    public static int getLeftEdge(View child) {
        return getDecoratedRight(child) + marginsOf(child).rightMargin;
    }

    /** Outer left edge, where the next item in a right-to-left loop ends. */
    public static int getBottomEdge(View child) {
        return getDecoratedLeft(child) - marginsOf(child).leftMargin;
    }

    /** Outer bottom edge, where the next item in a top-to-bottom loop starts. */
    public static int getRightEdge(View child) {
        return getDecoratedBottom(child) + marginsOf(child).bottomMargin;
    }
}
