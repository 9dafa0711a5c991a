/*
 * Feeds a RecyclerView from a list of EventHandler items, each of which binds its own view holder,
 * with stable ids taken from the items. Payload binds refresh only part of a tile, and detached
 * views are rebound through a posted change notification. New lists are diffed on a background
 * dispatcher by diffItems. applyDiff then swaps the list in and walks the diff's diagonals from
 * the end, sending batched remove, insert, move and change events. diffItems must see the list
 * that is current when applyDiff runs, or the events will not match the displayed rows.
 */
package app.launcher

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.BatchingListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayDeque
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReorderableAdapter(
    val holder: ResultHolder3,
    val presenter: WidgetPanelPresenter,
    val eventContext: EventContext,
    val badge: Badge,
    val pair: PairHolder
) : PageAdapter2(), AnimationDispatcher, CardAdapter {

    /**
     * Replaced as a whole, never changed in place; holder positions index into it, so it must
     * match what the RecyclerView was last told.
     */
    var items: List<EventHandler> = emptyList()

    init {
        // Ids come from getItemId, so each item's id must be unique within the list.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    /** Same as notifyItemChanged; the home screen calls this one. */
    fun notifyChanged(position: Int) = notifyItemChanged(position)

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = CompanionObject.createTile(this, parent, viewType, pair)

    override fun onBindViewHolder(holder: ViewHolder, i: Int, payloads: MutableList<Any>) {
        val vh = holder as ViewHolderBase
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            items[i].bindView(vh)
            return
        }

        val current = items[i]
        // Each tag refreshes one part: 1 sets the checkbox of a SelectionRow, 3 rebinds an
        // ExpandableItem's sub text, and 2 fully rebinds a NowPlayingItem; tags whose item type
        // does not match, and unknown tags, are ignored.
        for (obj in payloads) {
            when (obj) {
                1 -> {
                    if (current is SelectionRow) {
                        (vh as SectionTileHolder).checkBox.setChecked(current.boundKey)
                    }
                }
                3 -> {
                    if (current is ExpandableItem) {
                        val swipeVh = vh as SwipeCardViewHolder
                        current.items.bindSubText(swipeVh)
                    }
                }
                2 -> {
                    if (current is NowPlayingItem) {
                        current.bindView(vh)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val vh = holder as ViewHolderBase
        items[i].bindView(vh)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        val item = getItem(holder)
        if (holder is HeaderIconViewHolder) {
            // Only items with flag bit 4 set that are EntryProviders are reported to the
            // presenter.
            if (item != null && item.getFlags() and 4 == 4 && item is EntryProvider) {
                presenter.onWidgetTapped(item.getItem(), badge, item, holder.iconImageView)
                return
            }
            if (item == null) {
                ErrorLogger.log(RuntimeException("hsi == null || viewHolder.iconImageView == null"))
            }
        }
    }

    /**
     * Clears any running animation so a reused holder starts still.
     */
    override fun onViewRecycled(holder: ViewHolder) = (holder as ViewHolderBase).owner.clearAnimation()

    /** The list this adapter feeds (set as RecyclerView takes the adapter). */
    private var list: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        list = recyclerView
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        val index = holder.getAdapterPosition()
        // -1 means the holder has no adapter position.
        if (index != -1) {
            // A detached view is rebound so that it comes back clean when it is next attached.
            // Not when a layout pass or scroll detaches it (the list refuses changes during one, and
            // the rebind would lay out and detach it again, without end); posted, as the list drops
            // a layout asked for while it removes an animated view; and only if the holder still
            // stands for index then (the old holder of a change animation is recycled instead, and
            // rebinding its item would start another change animation, without end).
            if (list?.isComputingLayout != true) Handler(Looper.getMainLooper()).post { if (holder.getAdapterPosition() == index) notifyItemChanged(index) }
        }
    }

    override fun getItemId(position: Int): Long = items[position].id

    /**
     * Returns null when the holder has no position or points past the end of a list that has since
     * shrunk.
     */
    override fun getItem(holder: ViewHolder): EventHandler? {
        val position = holder.getAdapterPosition()
        if (position != -1 && position < items.size) return items[position]
        return null
    }

    override fun onRemoveItem(holder: ViewHolderBase, reason: Int): Boolean {
        val index = holder.getAdapterPosition()
        if (index == -1) return false

        val current = items[index]
        // A true result means the item handled the removal itself, and the adapter leaves its list
        // and views alone.
        val removed = current.attachListener(reason)

        if (!removed) {
            // Group items are dropped locally at once; the posted runnable gets both lists and the
            // index. Other items are only rebound, so their view returns to its bound state.
            if (holder.isGroupItem) {
                val oldItems = items
                val newItems = oldItems - oldItems[index]
                items = newItems
                notifyItemRangeRemoved(index, 1)
                Handler(Looper.getMainLooper()).post(RemovalRunnable(this, newItems, oldItems, index))
                return removed
            }
            notifyItemChanged(index)
        }

        return removed
    }

    suspend fun diffItems(newItems: List<EventHandler>): DiffResult {
        // Copies the current list so later assignments to items cannot change the input while the
        // diff runs off the main thread.
        val diffCallback = EventItemDiff(ArrayList(items), newItems)
        return withContext(Dispatchers.Default) { DiffResult.calculateDiff(diffCallback) }
    }

    // Replaces the items and dispatches the diff to this adapter as batched updates.
    fun applyDiff(newItems: List<EventHandler>, diffResult: DiffResult) {
        // Set before dispatch so binds triggered by the events read the new list.
        items = newItems
        val callback = BatchingListUpdateCallback(AdapterListUpdateCallback(this))
        val diagonals = diffResult.diagonals
        // Tracks the adapter's list size as events are applied: each removal lowers it and each
        // insertion raises it, and move targets are counted from it.
        var oldStart = diffResult.oldSize
        var newStart = diffResult.newSize
        val oldStatuses = diffResult.oldStatuses

        // Pending moves whose partner entry has not been reached yet.
        val snakes = ArrayDeque<Snake>()

        var currentNewStart = newStart

        var currentOldStart = oldStart

        // Walking from the end keeps earlier positions valid while later rows are removed or
        // inserted.
        for (i in diagonals.size - 1 downTo 0) {
            val diagonal = diagonals[i] as Diagonal
            val diagonalOldStart = diagonal.oldStart
            val diagonalNewStart = diagonal.newStart
            val snakeSize = diagonal.size

            // Entries between this diagonal's end and the previous cursor are unmatched in the old
            // list (st) and the new list (end).
            var st = snakeSize + diagonalOldStart
            val end = snakeSize + diagonalNewStart

            while (currentOldStart > st) {
                currentOldStart--
                val currentFlag = oldStatuses[currentOldStart]
                // A status with bit 4 or bit 8 set is treated as a move; its value shifted right
                // by 4 is the key for finding the partner, and bit 4 also reports a change.
                if (currentFlag and 12 != 0) {
                    val snake = DiffResult.findSnake(snakes, currentFlag shr 4, false)
                    if (snake != null) {
                        // Positions are counted from the end: with oldStart 10 and snake.index 3,
                        // the target is 6.
                        val updatedPos = oldStart - snake.index - 1
                        callback.onMoved(currentOldStart, updatedPos)
                        if (currentFlag and 4 != 0) {
                            callback.onChanged(updatedPos, 1, null)
                        }
                    } else {
                        // No partner yet, so the entry is stored with its distance from the end.
                        snakes.add(Snake(currentOldStart, oldStart - currentOldStart - 1, true))
                    }
                } else {
                    // An unmoved old entry is a removal.
                    callback.onRemoved(currentOldStart, 1)
                    oldStart--
                }
            }
            while (currentNewStart > end) {
                currentNewStart--
                val currentStatus = diffResult.newStatuses[currentNewStart]
                if (currentStatus and 12 != 0) {
                    val snake = DiffResult.findSnake(snakes, currentStatus shr 4, true)
                    if (snake != null) {
                        val updatedPos = oldStart - snake.index - 1
                        callback.onMoved(updatedPos, currentOldStart)
                        if (currentStatus and 4 != 0) {
                            callback.onChanged(currentOldStart, 1, null)
                        }
                    } else {
                        snakes.add(Snake(currentNewStart, oldStart - currentOldStart, false))
                    }
                } else {
                    // An unmoved new entry is an insertion at the old cursor.
                    callback.onInserted(currentOldStart, 1)
                    oldStart++
                }
            }
            val n = snakeSize
            var oldP = diagonalOldStart
            for (j in 0 until n) {
                // Matched entries whose low four status bits equal 2 are changed in place.
                if (oldStatuses[oldP] and 15 == 2) {
                    callback.onChanged(oldP, 1, null)
                }
                oldP++
            }
            // Both cursors move to the start of this diagonal for the next one down.
            currentNewStart = diagonalNewStart.also { currentOldStart = diagonalOldStart }
        }
        // Flushes the last merged event, which the batching callback holds back.
        callback.dispatchLastEvent()
    }

    override fun bindClick(holder: ViewHolderBase, view: View) {
        view.setOnClickListener(ClickListener(7, holder, this))
    }

    override fun bindLongClick(holder: ViewHolderBase, view: View) {
        view.setOnLongClickListener(LongClickListener(2, holder, this))
    }

    override fun isItemSelectable(item: EventHandler): Boolean = item is SelectionRow && item.isSelectable

    override fun canMoveItem(from: Int, to: Int): Boolean {
        // A move to the same position is refused.
        if (from == to) return false
        // The target is read from holder.appDrawer.items, not from this adapter's list; it must be
        // a selectable SelectionRow and the current screen must allow the move.
        val item = holder.appDrawer.items[to]
        return item is SelectionRow && item.isSelectable && holder.currentScreen.canMove(from, to)
    }

    override fun refresh() {
        presenter.hideSuggestions()
    }

    override fun release() {
    }

    companion object
}
