package app.launcher

/**
 * Posted by ReorderableAdapter.onRemoveItem after a swiped group item was dropped from the list:
 * once the swipe callback has finished, the rows that were next to the removed one are rebound,
 * so a group's new first and last rows redraw their ends. Nothing is done when the adapter's list
 * was replaced meanwhile (the new list's binds are already current).
 */
class RemovalRunnable(
    private val adapter: ReorderableAdapter,
    private val newItems: List<EventHandler>,
    private val oldItems: List<EventHandler>,
    private val index: Int,
) : Runnable {
    override fun run() {
        if (adapter.items !== newItems || newItems.size != oldItems.size - 1) return
        // The row above the removed one keeps its position; the row below moved up into index.
        if (index > 0) adapter.notifyItemChanged(index - 1)
        if (index < newItems.size) adapter.notifyItemChanged(index)
    }
}
