package app.launcher;

import java.util.List;

/**
 * A one-entry app set of FeedManager: the app the home screen's button opens on tap (id 10) or on
 * swipe (id 11). Besides the set's own change report to its owner, the listener is told the old
 * and the new entry whenever the entry is replaced (HomeScreenFragment refreshes the button).
 */
public final class ClickEvent extends AppSet {
    public final ItemChangeListener listener;

    public ClickEvent(BatchObserver owner, ItemChangeListener listener, int id) {
        super(owner, id, 0, EmptyLists.EMPTY, null);
        this.listener = listener;
    }

    @Override
    public void applyChange(List oldList, List newList, List addedList, List removedList, boolean skipGuard, boolean skipSlot) {
        super.applyChange(oldList, newList, addedList, removedList, skipGuard, skipSlot);
        AppEntry oldEntry = (AppEntry) ListUtils.firstOrNull(oldList);
        AppEntry newEntry = (AppEntry) ListUtils.firstOrNull(newList);
        if (oldEntry != newEntry) {
            this.listener.onItemChanged(this, oldEntry, newEntry);
        }
    }
}
