/*
 * A CoordinatorLayout behaviour that lays out its child, then records the child's top and left. It
 * keeps one helper for that child.
 */
package app.launcher;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends BaseBehavior {

    public ViewOffsetHelper offsetHelper;

    /**
     * Subclasses can override this to change the layout step that runs before positions are
     * recorded.
     */
    public void layoutChild(
            CoordinatorLayout parent,
            View child,
            int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(
            CoordinatorLayout parent,
            View child,
            int layoutDirection) {
        this.layoutChild(parent, child, layoutDirection);
        // Created once on the first layout and reused for later passes.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }

        ViewOffsetHelper helper = this.offsetHelper;
        View view = helper.view;
        // The laid-out top is stored in fixedHeight and the left in paddingTop.
        helper.fixedHeight = view.getTop();
        helper.paddingTop = view.getLeft();

        // Move the view back to the position recorded above (zero offset)
        ViewOffsetHelper helper2 = this.offsetHelper;
        View view2 = helper2.view;
        // The shift is recorded minus current. Right after recording it is zero: a top of 40
        // recorded as 40 gives 0 - (40 - 40) = 0.
        ViewOffsets.offsetTopAndBottom(view2, 0 - (view2.getTop() - helper2.fixedHeight));
        ViewOffsets.offsetLeftAndRight(view2, 0 - (view2.getLeft() - helper2.paddingTop));
        return true;
    }
}
