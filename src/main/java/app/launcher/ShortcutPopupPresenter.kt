package app.launcher

import android.graphics.Point
import androidx.lifecycle.MutableLiveData as MutableStateValue
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.notification.TextCipherHelper
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShortcutPopupPresenter(
        val widgetPanel: WidgetPanelPresenter,
        @JvmField val launcherContext: AppEntry,
        val touchPoint: Point,
        val layoutCompact: Boolean,
        val excludeSystem: Boolean,
        displayOptions: EventContext,
        val shortcutStore: Cache,
        val uploadPlanner: Marker,
        val config: Renderer,
        val filterSettings: RequestParams,
        val itemController: ItemController,
        val shortcutLoader: PopupDependencies,
        val rainbowConfig: ProUpgradeController,
        @JvmField val viewListener: MarkerType,
        val scope: CoroutineScope3,
        popupState: PairHolder,
        listHost: Badge
) : BaseTitleProvider(), BatchObserver, PopupCallbacks
{
    var state: UserAppItem? = null
    @JvmField
    var maxPriority: Int = 0
    var suppressed: Boolean = false
    /** Set when a row of the details sheet opened from this popup closes the popup with it (ItemActionHandler). */
    @JvmField var dismissed: Boolean = false
    lateinit var popupUpdateJob: CheckedPartition

    // Set once a specific notification was requested; the next load restores it instead of reloading the list
    var forcePopup: Boolean = false

    val listAdapter = PopupListAdapter(launcherContext, listHost, shortcutStore, displayOptions, popupState)

    // The app whose notifications are currently listed
    var focusedItem: AppEntry = launcherContext

    /** The app the popup is for, as the popup's header shows it (title, reply draft key, long press). */
    val group: PopupGroup = PopupGroup(launcherContext)

    val loadingState = MutableStateValue(false)

    var items: Collection<AppEntry> = emptyList()

    val stateValue = MutableStateValue<ReplyAction?>()

    override fun onStop() {
        this.attached = false
        (viewListener as FeedManager).removeBatchObserver(this)
    }

    fun markAllRead()
    {
        val launcherContext = this.launcherContext
        try {
            val key = (shortcutStore as NotificationDotsController).getNotificationDot(launcherContext.userInfo)
            key?.let { holder ->
                val first = holder.entry
                // Items are expanded only when the first one is present and still collapsed; a
                // group whose first item is already expanded is left as it is.
                if (first != null && !first.expanded) {
                    holder.notifications.forEach { item ->
                        item.expanded = true
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return
        }
    }

    suspend fun updateItems(view: RecyclerView?, items: List<WorkRequestInfo>, observerChanged: Boolean)
    {
        if (observerChanged) {
            val newItems = buildItemList()
            listAdapter.update(view, items = newItems, notifications = items)
        } else {
            listAdapter.update(view, notifications = items)
        }

        // With exactly one notification its selection becomes the popup state; with zero or
        // several the state is cleared to null.
        val hasSingleItem = items.size == 1
        setPopupState(
                state = if (hasSingleItem) {
                    items.first().viewModel.action
                } else {
                    null
                },
                popup = true
        )
        // The flag (NotificationPopup's "clear all" watches it) stays true while any listed notification can be cleared.
        loadingState.value = items.any { it.notification.isClearable }
        // In demo mode (a monkey test driving the device) notifications are not marked as seen, so their seen state is left
        // unchanged.
        if (!TextCipherHelper.isSuppressed()) {
            NotificationListener.getInstance()?.markSeen(launcherContext.userInfo)
        }
    }

    suspend fun refreshPopups(view: RecyclerView) {
        loadItems(view, false)
        markAllRead()
    }

    suspend fun restoreSelection() {
        val selection = stateValue.value
        // With nothing selected or the notification gone, there is nothing to restore, so the
        // popup is dismissed instead of left empty.
        if (selection == null) {
            widgetPanel.hideSuggestions()
            return
        }
        val target = selection.entry
        // Find the requested notification again, either the same instance or one with the same id and key
        val match = (shortcutStore as NotificationDotsController).getNotificationDot(target.userPackage)?.notifications?.firstOrNull {
            target === it || (target.statusBarNotification.id == it.statusBarNotification.id && target.statusBarNotification.key == it.statusBarNotification.key)
        }
        if (match == null) {
            widgetPanel.hideSuggestions()
            return
        }
        val content = withContext(Dispatchers.IO) { match.viewModel }
        var restored: ReplyAction? = null
        val selected = content.action
        if (selected != null) {
            val entry = WorkRequestInfo(
                    match,
                    launcherContext,
                    content,
                    LoadRequest(2, 0, 6, 0),
                    true,
                    true,
                    filterSettings.options,
                    filterSettings.listener,
                    filterSettings.source,
                    filterSettings.config
            )
            listAdapter.sortedItems.addAll(entry)
            loadingState.value = false
            restored = selected
        }
        setPopupState(restored, false)
    }

    override fun onUsageStateChanged(
            owner: AppSet,
            addedLocal: List<*>,
            removedLocal: List<*>,
            addedProfile: List<*>,
            removedProfile: List<*>,
            addedLocalHidden: Boolean,
            removedLocalHidden: Boolean
    ) {
        val currentPopup = popupUpdateJob
        // Changes from this popup's own shortcut partition rebuild only the header, in its compact
        // form since loading is false.
        if (owner == currentPopup) {
            val header = resolvePopup(popupUpdateJob, loading = false)
            listAdapter.update(null, header)
            return
        }
        // Changes to this app's own feed (kind 1, keyed by its packed component key) reload the app
        // rows on the coroutine scope, so this callback never blocks.
        if (owner.kind == 1 && owner.id == launcherContext.componentKey.packedValue())
        {
            scope.launch {
                items = loadFeed()
                listAdapter.update(null, items = buildItemList())
            }
        }
    }

    fun resolvePopup(popup: CheckedPartition, loading: Boolean): EventHandler?
    {
        val items = popup.items as List<UserAppItem>
        // A partition with no shortcuts gives no header, and maxPriority keeps its previous value.
        if (items.isEmpty()) {
            return null
        }

        // maxOf would throw on an empty list, which the check above prevents.
        maxPriority = items.maxOf(UserAppItem::pixelSize)
        val baseItem = launcherContext

        return if (loading) {
            ExpandedShortcutHeader(baseItem, items, rainbowConfig, this)
        } else {
            SegmentGroup(baseItem, items, this, this)
        }
    }

    suspend fun openNotification(view: RecyclerView, selection: ReplyAction): Boolean {
        // A second request while a selection is showing is refused and returns false, so the first
        // selection is not replaced.
        if (stateValue.value != null) {
            return false
        }
        // The flag is set before loading so that loadItems takes the restore path for this
        // selection.
        forcePopup = true
        setPopupState(selection, true)
        loadItems(view, false)
        return true
    }

    override fun onPackagesChanged(
            last: Set<*>,
            shortcut: Set<*>,
            created: Set<*>
    ) {
    }

    suspend fun loadItems(view: RecyclerView, observerChanged: Boolean)
    {
        // After openNotification sets forcePopup, every later load goes through restoreSelection
        // and never reloads the whole list.
        if (forcePopup) {
            restoreSelection()
            return
        }
        // The popup's own app starts at the top, any other app at its position in the list
        val request = if (focusedItem == launcherContext) {
            LoadRequest(2, 0, 6, 0)
        } else {
            // indexOf returns -1 when focusedItem is no longer in items, and that value is passed
            // on as the position.
            LoadRequest(3, items.indexOf(focusedItem), 4, 0)
        }
        val list = (uploadPlanner as UploadPlanner).planUploads(focusedItem, request)
        if (list.isEmpty()) {
            val listAdapter = this.listAdapter
            // An empty result closes the popup only when rows are already shown, no header is
            // visible and the app list did not change; otherwise the empty list is still applied.
            if (listAdapter.displayedItems.isNotEmpty() && !listAdapter.isHeaderVisible() && !observerChanged) {
                widgetPanel.hideSuggestions()
                return
            }
        }
        updateItems(view, list, observerChanged)
    }

    fun setPopupState(state: ReplyAction?, popup: Boolean)
    {
        // Only a popup update clears a stale pending popup; restoring a selection (popup = false)
        // leaves any pending request in place.
        if (popup)
        {
            // An unsent reply draft is dropped once it is older than ten minutes or belongs to another app
            widgetPanel.draft?.apply {
                // 600000 ms is ten minutes; the draft is also dropped when the launcher item is
                // not a CategoryItem or its component differs from the draft's key.
                if (System.currentTimeMillis() - timestamp >= 600000L || launcherContext.let { it !is CategoryItem || groupKey != it.componentName }) {
                    widgetPanel.draft = null
                }
            }
        }
        this.stateValue.value = state
    }

    fun buildItemList(): List<EventHandler> {
        val itemsList = this.items
        val systemAppsVisible = !this.excludeSystem
        return itemsList.mapIndexed { index, item ->
            val showSystemFlag = systemAppsVisible && item !is Card
            val customAction = uploadPlanner.getShortcutCommand(item)
            // Items that have a shortcut command become UpdateRunner rows; all others become plain
            // AppRows.
            if (customAction != null) {
                UpdateRunner(
                        parentItem = launcherContext,
                        item = item,
                        action = customAction,
                        itemIndex = index,
                        showSystemAction = showSystemFlag,
                        home = item == focusedItem,
                        pureLayout = widgetPanel,
                        activity = itemController.promptHost,
                        config = itemController.cache
                )
            } else {
                PopupAppRow(
                        launcherContext,
                        item,
                        index,
                        systemAppsVisible = showSystemFlag,
                        rainbowConfig = rainbowConfig
                )
            }
        }
    }

    override suspend fun invoke(host: Item): NotificationPopup
    {
        // Only HomeActivity provides the popup container used below.
        if (host !is HomeActivity)
            throw IllegalArgumentException("Popups can only be shown on the HomeActivity")

        // checkNotNull throws if no shortcuts load, so onItemsChanged never sees an uninitialised
        // popupUpdateJob.
        popupUpdateJob = checkNotNull(withContext(Dispatchers.IO) { (viewListener as FeedManager).partitionFor(launcherContext) })
        items = loadFeed()
        val notifications = (uploadPlanner as UploadPlanner).planUploads(launcherContext, LoadRequest(2, 0, 6, 0))
        updateItems(null, notifications, false)
        markAllRead()
        // The header is expanded unless the compact layout is requested.
        val header = resolvePopup(popupUpdateJob, !layoutCompact)
        listAdapter.setContent(header, buildItemList(), notifications)

        // Wait until the container is ready before building the popup
        val container = host.popupContainer
        // The container is polled every 100 ms until its animation ends, so the popup is never
        // attached mid-animation.
        while (container.isAnimating) {
            delay(100L)
        }
        return NotificationPopup(
                host,
                this,
                widgetPanel,
                shortcutStore,
                container,
                shortcutLoader.theme,
                shortcutLoader.haptics,
                shortcutLoader.icons,
                shortcutLoader.notificationStore,
                shortcutLoader.settings
        )
    }

    override fun onStart() {
        (viewListener as FeedManager).addBatchObserver(this)
    }

    /**
     * The apps of this item's own feed, as the item's query gives them (on the IO dispatcher): a
     * folder's or app's stored feed, the recently installed apps for LaunchAction 24; none if it
     * has none.
     */
    private suspend fun loadFeed(): Collection<AppEntry> =
        withContext(Dispatchers.IO) { launcherContext.queryItem(viewListener) as Collection<AppEntry>? } ?: emptyList()
}
