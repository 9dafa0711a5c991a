package app.launcher;

/**
 * What a list adapter answers about its rows for swiping and dragging them (ReorderableAdapter):
 * the item behind a holder, removing a swiped row, which items may be selected and moved, and the
 * refresh and release after a gesture.
 */
public interface AnimationDispatcher {
    /** The item bound to holder, or null when its position is no longer in the list. */
    EventHandler getItem(ViewHolder holder);

    /** Handles a swipe of holder's row for reason; true when the row's item took it. */
    boolean onRemoveItem(ViewHolderBase holder, int reason);

    boolean isItemSelectable(EventHandler item);

    boolean canMoveItem(int from, int to);

    /** Called when a gesture ends. */
    void refresh();

    /** Called when the adapter lets go of its gesture state. */
    void release();
}
