package app.launcher;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares two snapshots of a launcher list (EventHandler items) for a diff: an item is the same
 * when it has the same type and id, and its content is unchanged when the item says it is the same
 * as the other (EventHandler.isSameAs, which subclasses extend with their own fields).
 */
public final class EventItemDiff extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public EventItemDiff(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        EventHandler oldItem = (EventHandler) oldItems.get(oldPosition);
        EventHandler newItem = (EventHandler) newItems.get(newPosition);
        return oldItem.getClass() == newItem.getClass() && oldItem.getItemId() == newItem.getItemId();
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return ((EventHandler) oldItems.get(oldPosition)).isSameAs((EventHandler) newItems.get(newPosition));
    }
}
