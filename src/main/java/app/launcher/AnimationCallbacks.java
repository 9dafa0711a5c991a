package app.launcher;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The swipe and drag gestures of a row list (an ItemTouchHelper's callback), asked of the list's
 * adapter: a row whose holder is a dismissible card (ExpandableItem2) may be swiped to either
 * side, and the swipe is handed to the adapter with its direction (onRemoveItem); a row the adapter
 * calls selectable may be dragged up and down, each step being the adapter's to allow and carry
 * out (canMoveItem). Only the card's swipe container follows the finger. The haptic service plays
 * a tick for each drag step and a confirmation when a row is swiped away.
 */
public final class AnimationCallbacks extends ItemTouchHelper.Callback {
    public final AnimationDispatcher adapter;
    public final AnimationEffect haptics;

    public AnimationCallbacks(AnimationDispatcher adapter, AnimationEffect haptics) {
        this.adapter = adapter;
        this.haptics = haptics;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        EventHandler item = this.adapter.getItem((ViewHolder) viewHolder);
        // A holder no longer bound to a row takes no gesture.
        if (item == null) {
            return 0;
        }
        int dragFlags = this.adapter.isItemSelectable(item) ? (ItemTouchHelper.UP | ItemTouchHelper.DOWN) : 0;
        int swipeFlags = viewHolder instanceof ExpandableItem2 && ((ExpandableItem2) viewHolder).isDismissible() ? (ItemTouchHelper.START | ItemTouchHelper.END) : 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        boolean moved = this.adapter.canMoveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        if (moved) {
            ((Registry) this.haptics).performClickHaptic(viewHolder.itemView);
        }
        return moved;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (this.adapter.onRemoveItem((ViewHolderBase) viewHolder, direction)) {
            ((Registry) this.haptics).performFallbackHaptic(viewHolder.itemView);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The helper lets go of its row (no row selected any more).
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            this.adapter.release();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        getDefaultUIUtil().clearView(swipedView(viewHolder));
        getDefaultUIUtil().clearView(viewHolder.itemView);
        this.adapter.refresh();
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view = actionState == ItemTouchHelper.ACTION_STATE_SWIPE ? swipedView(viewHolder) : viewHolder.itemView;
        getDefaultUIUtil().onDraw(canvas, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
    }

    /** The view a swipe moves: the card's swipe container, else the whole row. */
    private static View swipedView(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ExpandableItem2) {
            View container = ((ExpandableItem2) viewHolder).getSwipeContainer();
            if (container != null) {
                return container;
            }
        }
        return viewHolder.itemView;
    }
}
