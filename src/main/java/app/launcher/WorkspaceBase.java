package app.launcher;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The item animator the launcher's lists share (PurchaseItemAnimator: RecyclerView's default
 * animations at the short animation time), with its reuse and change steps as
 * LauncherWorkspace overrides them.
 */
public class WorkspaceBase extends PurchaseItemAnimator {

    public WorkspaceBase(Context context) {
        super(context);
    }

    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return canDrop((ViewHolder) viewHolder);
    }

    /**
     * Whether the changed item's holder may be reused for its new content. A widget tile's always
     * is: a widget's host view stands in one frame only (WidgetViewHolder.bindWidget takes it from
     * no attached frame), so a second holder's frames would stay empty for good.
     */
    public boolean canDrop(ViewHolder item) {
        return item instanceof WidgetTileHolder || super.canReuseUpdatedViewHolder(item);
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        return onItemMoved((ViewHolder) oldHolder, (ViewHolder) newHolder, fromX, fromY, toX, toY);
    }

    /** Animates an item's change from its old holder and place to its new ones. */
    public boolean onItemMoved(ViewHolder src, ViewHolder dst, int x, int y, int dstX, int dstY) {
        return super.animateChange(src, dst, x, y, dstX, dstY);
    }

    /** Ends the item's animation at once, without running it. */
    public final void cancelDrag(ViewHolder item) {
        dispatchAnimationFinished(item);
    }
}
