package app.launcher

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList

/**
 * The app long-press popup's list, which ShortcutPopupPresenter fills and NotificationPopup shows:
 * the header row (widgets of the app, expanded or compact), the app rows of the popup's group and
 * the notification rows of the focused app (DragItem, view type 65), in that order. The
 * notifications are kept sorted as the status bar sorts them ([sortedItems]); adding to or
 * replacing them updates the rows below the apps. View holders come from CompanionObject.createTile
 * as for the app's other EventHandler lists; a row's click goes to the row with the launch target
 * [badge], a long click with the [eventContext]. A swiped notification row is dismissed
 * ([onRemoveItem], from NotificationPopup's AnimationCallbacks); no row is dragged.
 */
class PopupListAdapter(
    @JvmField val entry: AppEntry,
    @JvmField val badge: Badge,
    @JvmField val notificationStore: Cache,
    @JvmField val eventContext: EventContext,
    @JvmField val pair: PairHolder
) : PageAdapter2(), CardAdapter, AnimationDispatcher {

    var header: EventHandler? = null
        private set

    var appItems: List<EventHandler> = emptyList()
        private set

    /** The rows shown, header first, then the app rows and the notification rows. */
    var displayedItems: List<EventHandler> = emptyList()
        private set

    // Set while a whole replacement runs: the adapter is then told once, not row by row.
    private var replacing = false

    /** The focused app's notifications, in status bar order (group summaries first, then by sort key). */
    val sortedItems: SortedList<WorkRequestInfo> = SortedList(WorkRequestInfo::class.java, object : SortedList.Callback<WorkRequestInfo>() {
        override fun compare(o1: WorkRequestInfo, o2: WorkRequestInfo): Int = o1.notification.compareForSort(o2.notification)

        override fun areItemsTheSame(item1: WorkRequestInfo, item2: WorkRequestInfo): Boolean = item1.notification == item2.notification

        override fun areContentsTheSame(oldItem: WorkRequestInfo, newItem: WorkRequestInfo): Boolean = oldItem.notification.isSameEntry(newItem.notification)

        // The notification rows follow the header and the app rows, so positions are shifted by them.
        override fun onInserted(position: Int, count: Int) {
            rebuild()
            if (!replacing) notifyItemRangeInserted(notificationOffset() + position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            rebuild()
            if (!replacing) notifyItemRangeRemoved(notificationOffset() + position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            rebuild()
            if (!replacing) notifyItemMoved(notificationOffset() + fromPosition, notificationOffset() + toPosition)
        }

        override fun onChanged(position: Int, count: Int) {
            rebuild()
            if (!replacing) notifyItemRangeChanged(notificationOffset() + position, count)
        }
    })

    /** The notifications now listed. */
    val pendingItems: List<WorkRequestInfo>
        get() = List(sortedItems.size()) { sortedItems.get(it) }

    init {
        setHasStableIds(true)
    }

    fun isHeaderVisible(): Boolean = header != null

    fun hasItems(): Boolean = displayedItems.isNotEmpty()

    /** The first content of the popup: header, app rows and notifications at once. */
    fun setContent(header: EventHandler?, items: List<EventHandler>, notifications: List<WorkRequestInfo>) {
        this.header = header
        this.appItems = items
        replacing = true
        sortedItems.replaceAll(notifications)
        replacing = false
        rebuild()
        notifyDataSetChanged()
    }

    /**
     * Replaces the parts given (the others stay): the header, the app rows, the notifications. The
     * list is redrawn after the [view]'s layout pass when the view is laying out right now, since
     * a RecyclerView may not be told of changes in the middle of one.
     */
    fun update(
        view: RecyclerView?,
        header: EventHandler? = this.header,
        items: List<EventHandler> = this.appItems,
        notifications: List<WorkRequestInfo>? = null
    ) {
        if (view != null && view.isComputingLayout) {
            view.post { update(null, header, items, notifications) }
            return
        }
        this.header = header
        this.appItems = items
        if (notifications != null) {
            replacing = true
            sortedItems.replaceAll(notifications)
            replacing = false
        }
        rebuild()
        notifyDataSetChanged()
    }

    private fun notificationOffset(): Int = (if (header != null) 1 else 0) + appItems.size

    private fun rebuild() {
        val rows = ArrayList<EventHandler>(notificationOffset() + sortedItems.size())
        header?.let { rows.add(it) }
        rows.addAll(appItems)
        for (i in 0 until sortedItems.size()) {
            rows.add(notificationRow(sortedItems.get(i)))
        }
        displayedItems = rows
    }

    /** A notification's row, drawn with the four popup renderers the notification was loaded with. */
    private fun notificationRow(info: WorkRequestInfo): EventHandler =
        DragItem(info, OrderedKey(info.notification, info.notification), null, true, info.marker, info.iconColor as EventSettings, info.extras, info.store)

    override fun getItemCount(): Int = displayedItems.size

    override fun getItemViewType(position: Int): Int = displayedItems[position].type

    override fun getItemId(position: Int): Long = displayedItems[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = CompanionObject.createTile(this, parent, viewType, pair)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        displayedItems[position].bindView(holder as ViewHolderBase)
    }

    override fun getItem(holder: ViewHolder): EventHandler? {
        val position = holder.getAdapterPosition()
        // Right after the rows shrink the position may point past them.
        if (position != -1 && position < displayedItems.size) return displayedItems[position]
        return null
    }

    override fun bindClick(holder: ViewHolderBase, view: View) {
        view.setOnClickListener { getItem(holder)?.onClick(badge, holder, it) }
    }

    override fun bindLongClick(holder: ViewHolderBase, view: View) {
        view.setOnLongClickListener { getItem(holder)?.onItemClick(eventContext, holder, it) ?: false }
    }

    /** A swiped row is dismissed (the row's attachListener); a row that refuses is redrawn in place. */
    override fun onRemoveItem(holder: ViewHolderBase, reason: Int): Boolean {
        val position = holder.getAdapterPosition()
        val item = getItem(holder) ?: return false
        val removed = item.attachListener(reason)
        if (!removed) notifyItemChanged(position)
        return removed
    }

    override fun isItemSelectable(item: EventHandler): Boolean = false

    override fun canMoveItem(from: Int, to: Int): Boolean = false

    override fun refresh() {
    }

    override fun release() {
    }
}
