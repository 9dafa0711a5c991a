package app.launcher;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Brings an item back into view on the home list (SuspendActionFlow kind 4's scroll-to-item step,
 * after HomeScrollController.scrollToItem): the row of the item on the screen it was asked for is
 * scrolled to; an item without a row there is left.
 */
public final class OpenClickedItemTask {
    public final AppEntry item;
    public final AlphabetScrollController list;
    public final BaseNode screen;

    public OpenClickedItemTask(AppEntry item, AlphabetScrollController list, BaseNode screen, Continuation completion) {
        this.item = item;
        this.list = list;
        this.screen = screen;
    }

    public final void run() {
        List rows = screen.getChildren();
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row instanceof ItemProvider && ((ItemProvider) row).getItem() == item) {
                list.recyclerView.smoothScrollToPosition(i);
                return;
            }
        }
    }
}
