/*
 * Presents an editable selection of apps for one app set. The selection list is loaded from the
 * set's AppEntry items when the scope starts. It then changes through row taps, drag moves, rule
 * callbacks for the set and package changes, and it is written back to the set on detach. Each
 * change goes through notifyChanged, which asks the base node to recompute. compute copies the
 * selection and favorites and hands them to LauncherCoroutine on the default dispatcher, which
 * returns the rows, sections and a sort order. Open methods let subclasses add a header, footer,
 * empty state, favorites and filtering, and a top-level refresh rebuilds a section tracker's
 * header index from its rows.
 */
package app.launcher

import android.content.SharedPreferences
import android.view.View
import dralalio.launcher.R
import java.util.Collections
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.launcher.DefaultsHolder as ImageLoader
import app.launcher.CalendarSource as ImageCache
import app.launcher.ConfigProvider as DefaultImageCache
import app.launcher.StateStore as ClickHandler
import app.launcher.ConstantsHolder2 as LoadingState2
import app.launcher.AnimationHost3 as DefaultErrorHandler
import app.launcher.ProUpgradeController as RetryPolicy
import app.launcher.ExtraMarker as NumberValidator
import app.launcher.AppsProviderHolder as JobRunner
import app.launcher.ShortcutController2 as PreCacheFilter
import app.launcher.Listener2 as WorkProfileDialog
import app.launcher.ShortcutPreviewDependencies as JobLifecycle
import app.launcher.ComparableKey as ItemContainer
import app.launcher.ItemBinding as LoadingError1
import app.launcher.ClickEvent as SingleAppSet
import app.launcher.EventHandler as Category

/**
 * The base node gets a Callbacks built from the components, the EDIT_FEED page type and an int
 * array holding the set's id only when its kind is 0, followed by 9. For example, kind 0 with id 4
 * gives [4, 9], and any other kind gives [9]. allowMoves defaults to true for every kind except 0.
 * The init block forbids a SingleAppSet combined with allowReorder, so single-app callers must
 * pass allowReorder = false.
 */
abstract class AppSelectionFragment(
    @JvmField val sourceSettings: AppSet,
    val allowReorder: Boolean = true,
    val showAll: Boolean = true,
    @JvmField val selectionLimit: Int = 3,
    allowMoves: Boolean = sourceSettings.kind != 0,
    val showHeader: Boolean = false,
    c: AppComponents2,
) : DeferredUpdateNode(
    Callbacks(
        c.context,
        c.preferences,
        c.iconCache,
        c.labelCache,
        c.databaseHelper,
        c.dataStore,
        c.userManager,
        c.handler,
        c.userHandles,
        c.settings,
    ),
    PageType.EDIT_FEED,
    listOfNotNull(
        when (sourceSettings.kind) {
            0 -> sourceSettings.id
            else -> null
        },
        9,
    ).toIntArray(),
    allowMoves, null, 0x10, // parent left to its default: the navigator's current screen
), SharedPreferences.OnSharedPreferenceChangeListener, BatchObserver, SelectionHost {

    // These fields keep the objects the constructor takes from c. In this class, stateHolder gates
    // the selection limit, rowBuilder builds the action rows, errorReporter opens the purchase
    // flow and the folder dialog, and footerBinder checks and removes shortcuts.
    val router: ImageLoader = c.executor

    @JvmField val stateHolder: ImageCache = c.userCache

    val itemFactory: ClickHandler = c.taskRunner

    val dispatcher3: LoadingState2 = c.iconLoader

    @JvmField val rowBuilder: DefaultErrorHandler = c.widgetCache

    @JvmField val errorReporter: RetryPolicy = c.bindingFactory

    /** The container's app list repository (the apps SuspendTask kind 23 gathers into a set). */
    @JvmField val appRepository: app.launcher.apps.AppRepository = org.koin.core.context.GlobalContext.get().get()

    /** The presenter's own dispatcher: the main thread its dialog store (the pro controller's) works on. */
    val dispatcher = MainThread

    // Its dispatcher is a getter, so Dispatchers.Main is read again on each access rather than
    // stored.
    object MainThread {
        val dispatcher: kotlin.coroutines.CoroutineContext get() = kotlinx.coroutines.Dispatchers.Main
    }

    /**
     * Tells that the folder [pinned] was made and added (the "folder created" dialog with its
     * preview, ShortcutDialogAction 0), through the pro controller's dialog store.
     */
    fun showProBenefits(pinned: Card) {
        errorReporter.dispatcher.launchJob(null) { ShortcutDialogAction(pinned, 0).invoke(it) }
    }

    val logger: NumberValidator = c.logger

    val diffHelper: JobRunner = c.scheduler

    val footerBinder: PreCacheFilter = c.notifier

    val sectionFlag: WorkProfileDialog = c.launcherApps

    val headerBinder: JobLifecycle = c.itemStore

    // True when the edited set is a SingleAppSet. It makes updateSelection keep at most one app,
    // and it is the first value of emptyState.
    val isWorkProfile: Boolean = sourceSettings is SingleAppSet

    // FeedManager's blacklist: hidden apps, and (work section off) the work-profile apps.
    val excludedItems: DialogStateTracker
        get() = (registry as FeedManager).dialogState

    // Reads the same dialogState as excludedItems. Both getters cast registry to FeedManager on
    // every read, so they throw ClassCastException when registry is of another type.
    val profileSource: DialogStateTracker
        get() = (registry as FeedManager).dialogState

    // With the work section switched off, the work-profile apps are listed apart.
    fun isFiltered(): Boolean = !(registry as FeedManager).dialogState.isWorkSectionShown()

    // The usage entry that every row gets by default. onItemSelected only acts on rows whose usage
    // entry equals this instance, and updateSelection refreshes only rows carrying the same entry
    // it was given.
    val emptyState = DeferredFlag(isWorkProfile, 0)

    // The working selection, in display order. moveItem reorders it, the callbacks edit it, and
    // saveSelection hands it to the set. Every edit that changes it is followed by notifyChanged.
    @JvmField val selectedItems = ArrayList<AppEntry>()

    // hasPendingMoves returns this value, so it is true unless a subclass overrides that method.
    val itemsEnabled: Boolean = true

    // The default favorites returned by getFavorites. An empty list means compute passes no
    // favorites and getPlaceholders yields a null value.
    val favoriteList: List<Category> = emptyList()

    // A single instance, built once, that actionButton returns on every call.
    val header: ActionButton = ActionButton(
        R.drawable.ic_ip_act_done,
        3,
        context.getString(R.string.button_done),
        false,
    )

    // Section items for the screen. The action rows below point at currentSelectionSection,
    // advancedSection and shortcutsSection as their sections.
    val currentSelectionSection: TitledSizeItem =
        TitledSizeItem(R.drawable.ic_ip_act_done, context.getString(R.string.section_current_selection))

    val suggestionsSection: TitledSizeItem =
        TitledSizeItem(R.drawable.ic_ip_act_suggestion, context.getString(R.string.add_favorites_suggestions_title))

    @JvmField val advancedSection: TitledSizeItem =
        TitledSizeItem(R.drawable.ic_ip_act_add, context.getString(R.string.pref_advanced))

    val blacklistSection: TitledSizeItem =
        TitledSizeItem(R.drawable.ic_ip_act_eye_crossed, context.getString(R.string.category_blacklist))

    val shortcutsSection: TitledSizeItem =
        TitledSizeItem(R.drawable.ic_ip_act_link_diagonal, context.getString(R.string.category_shortcuts))

    var pendingUpdate = false
    // Set on detach (before the selection is saved), so later change callbacks are ignored.
    var detached = false
    // Cleared by updateSelection and moveItem. moveItem asks for a recompute only when it finds
    // this non-null, so a plain move with no pending moves just moves the adapter row.
    @JvmField var pendingMoves: ArrayList<Card>? = null
    // The second value of the pair that compute's background work returns, stored after every
    // compute.
    @JvmField var sortOrder = 0
    /** Whether the collapsed section's rows are shown (its toggle row, SortActionHandler 5 -> SuspendTask 21, sets it). */
    @JvmField var workSectionVisible = false
    // Each action row taps through a SortActionHandler carrying this fragment and its own index, 0
    // to 5 in declaration order. The add-shortcut, create-folder and hide-apps rows start
    // disabled, and the more-shortcuts row is built with the INDENTED category.
    val sortAction: ListRow = rowBuilder.buildRow(
        R.string.sort_apps_by_usage,
        icon = R.drawable.ic_ip_act_swap_vert,
        section = currentSelectionSection,
        enabled = true,
        onActionTap = SortActionHandler(this, 0),
    )
    val restoreAction: ListRow = rowBuilder.buildRow(
        R.string.restore_order,
        icon = R.drawable.ic_ip_act_replay,
        section = currentSelectionSection,
        enabled = true,
        onActionTap = SortActionHandler(this, 1),
    )
    val addShortcutAction: ListRow = rowBuilder.buildRow(
        R.string.pref_add_shortcut,
        icon = R.drawable.ic_ip_act_link_diagonal,
        section = advancedSection,
        enabled = false,
        onActionTap = SortActionHandler(this, 2),
    )
    val moreShortcutsAction: ListRow = rowBuilder.buildRow(
        R.string.app_options_select_more_shortcuts,
        icon = R.drawable.ic_ip_act_expand_more,
        section = shortcutsSection,
        enabled = true,
        showDragIcon = RowCategory.INDENTED,
        onActionTap = SortActionHandler(this, 3),
    )
    val createFolderAction: ListRow = rowBuilder.buildRow(
        R.string.pop_up_folder_create,
        icon = R.drawable.ic_ip_act_folder_create,
        section = advancedSection,
        enabled = false,
        onActionTap = SortActionHandler(this, 4),
    )
    val hideAppsAction: ListRow = rowBuilder.buildRow(
        R.string.hide_apps_select,
        icon = R.drawable.ic_ip_act_eye_crossed,
        section = advancedSection,
        enabled = false,
        onActionTap = SortActionHandler(this, 5),
    )

    init {
        // Every construction bumps the shared IdGenerator counter before the invariant check, so
        // the counter advances even when the check then throws.
        IdGenerator.counter.getAndIncrement()
        // Throws IllegalStateException when the set is a SingleAppSet and reordering is allowed.
        // Because allowReorder defaults to true, single-app callers must pass false explicitly.
        check(!(isWorkProfile && allowReorder))
    }

    // Copies the selection and favorites on the calling thread before switching to
    // Dispatchers.Default. The background work therefore sees a fixed snapshot while the main
    // thread goes on editing selectedItems. The result pair is destructured into the section
    // tracker and the sort order.
    final override suspend fun compute(): ScreenContent {
        val selection = ArrayList(selectedItems)
        val favorites = ArrayList(getFavorites())
        val (sink, order) = withContext(
            kotlinx.coroutines.Dispatchers.Default,
            LauncherCoroutine(this, (registry as FeedManager).dialogState, selection, favorites, null)
                as suspend kotlinx.coroutines.CoroutineScope.() -> Pair<SectionTracker, Int>,
        )
        sortOrder = order
        // The screen is built from the tracker's entries and its sections, taken after the
        // background work has finished.
        return ScreenContent(sink.entries, sink.getSections())
    }

    // Only changes to this fragment's own set are handled here. Those are dropped once detached,
    // because the selection has already been saved, or when silent. Every other set goes on to the
    // base node. For a SingleAppSet, the selection is replaced by the last added app, or emptied
    // when none was added; for example, added [A, B] leaves [B]. Other sets append the added apps
    // and drop every entry equal to a removed one. notifyChanged then runs even when both lists
    // are empty.
    override fun applyRule(
        appSet: AppSet,
        cards: List<*>,
        current: List<*>,
        addedApps: List<*>,
        removedApps: List<*>,
        silent: Boolean,
    ) {
        // DeferredUpdateNode hands the lists over untyped; the added and removed ones hold apps.
        @Suppress("UNCHECKED_CAST") val added = addedApps as List<AppEntry>
        @Suppress("UNCHECKED_CAST") val removed = removedApps as List<AppEntry>
        if (appSet == sourceSettings) {
            if (!detached && !silent) {
                val selection = selectedItems
                if (appSet is SingleAppSet) {
                    selection.clear()
                    if (!added.isEmpty()) {
                        selection.add(added.last())
                    }
                } else {
                    if (!added.isEmpty()) {
                        selection.addAll(added)
                    }
                    if (!removed.isEmpty()) {
                        selection.removeAll(removed)
                    }
                }
                notifyChanged()
            }
            return
        }
        // The base node receives the lists already cast to AppEntry lists.
        super.applyRule(appSet, cards, current, added, removed, silent)
    }

    // Returns true only when the change was applied at once. It returns false when the row's usage
    // entry is not emptyState, when the purchase flow blocks the change, or when the change is
    // handed to a coroutine that calls updateSelection later, once its check passes. Entries that
    // are not Card always take the immediate path.
    override fun onItemSelected(app: AppEntry, selected: Boolean, usageEntry: DeferredFlag): Boolean {
        if (usageEntry != emptyState) {
            return false
        }
        if (app is Card) {
            if (selected && app.isCustomLaunch()) {
                val limit = selectionLimit
                // Selecting a custom-launch card with selectionLimit 1 throws
                // IllegalArgumentException. With limit 2 it needs the settings flag from
                // stateHolder, which is cast to DefaultImageCache and throws ClassCastException if
                // it is another type. Any other limit passes straight through.
                require(limit != 1)
                if (limit == 2 && !(stateHolder as DefaultImageCache).settings.enabled) {
                    errorReporter.openProPurchase()
                    return false
                }
            }
            // Selecting a card whose launchType is 0 first waits for checkShortcutAccess. If the
            // check is refused, the selection and the row stay unchanged.
            if (selected && app.launchType == 0) {
                scope.launch {
                    if (!footerBinder.checkShortcutAccess()) {
                        return@launch
                    }
                    updateSelection(app, true, usageEntry)
                }
                return false
            }
            // Deselecting any card first removes its shortcut from the set without the final flag.
            // The row is updated only when removeShortcut reports success.
            if (!selected) {
                scope.launch {
                    if (!footerBinder.removeShortcut(app, sourceSettings, false)) {
                        return@launch
                    }
                    updateSelection(app, false, usageEntry)
                }
                return false
            }
        }
        updateSelection(app, selected, usageEntry)
        return true
    }

    open fun onBindHeader(sink: ItemListBuilder) {}

    open fun onBindFooter(builder: ItemListBuilder) {}

    open fun createEmptyState(entries: List<AppEntry>): Pair<List<*>, TitledSizeItem>? = null

    // Apps in the private space are shown disabled. Every other app is enabled unless a subclass
    // overrides this.
    open fun isItemEnabled(app: AppEntry): Boolean {
        return !app.isPrivateSpace
    }

    open fun onItemsUpdated(items: ArrayList<Any?>) {}

    open fun hasPendingMoves(): Boolean = itemsEnabled

    // A move is possible only between two LoadingError1 rows. Any other row type at either
    // position refuses it without calling moveItem.
    final override fun canMove(fromPosition: Int, toPosition: Int): Boolean {
        val fromItem = (children[fromPosition] as? LoadingError1) ?: return false
        val toItem = (children[toPosition] as? LoadingError1) ?: return false
        return moveItem(fromPosition, toPosition, fromItem, toItem)
    }

    // Moves only when reordering is allowed and both apps are in the selection. Then the adapter
    // rows and the selection are rotated the same way. For example, fromPosition 1 and toPosition
    // 3 rotate the sublist [1..3] by -1, turning [a, b, c] into [b, c, a]: the dragged item lands
    // at 3 and the others move up by one. A backward move rotates by +1 instead. The selection
    // indexes are found before any rotation, from the same two apps.
    open fun moveItem(fromPosition: Int, toPosition: Int, fromItem: LoadingError1, toItem: LoadingError1): Boolean {
        val fromApp = fromItem.item
        val toApp = toItem.item
        if (allowReorder) {
            val selection = selectedItems
            val fromIndex = selection.indexOf(fromApp)
            val toIndex = selection.indexOf(toApp)
            if (selection.contains(fromApp) && selection.contains(toApp)) {
                val usageState = children
                if (fromPosition < toPosition) {
                    Collections.rotate(usageState.subList(fromPosition, toPosition + 1), -1)
                } else if (fromPosition > toPosition) {
                    Collections.rotate(usageState.subList(toPosition, fromPosition + 1), 1)
                }
                if (fromIndex < toIndex) {
                    Collections.rotate(selection.subList(fromIndex, toIndex + 1), -1)
                } else if (fromIndex > toIndex) {
                    Collections.rotate(selection.subList(toIndex, fromIndex + 1), 1)
                }
                // Only the adapter is told about the move. The list is rebuilt afterwards only
                // when pendingMoves was set.
                getStateHolder().appDrawer.notifyItemMoved(fromPosition, toPosition)
                if (pendingMoves != null) {
                    pendingMoves = null
                    notifyChanged()
                }
                return true
            }
        }
        return false
    }

    // Updates every visible SelectionRow for this app that carries the same usage entry, then
    // edits the selection. A false boundKey becomes true, and a true one becomes whether itemState
    // is 49. Each matching row is refreshed with payload 1. notifyChanged runs only when the
    // selection actually changed.
    fun updateSelection(app: AppEntry, selected: Boolean, usageEntry: DeferredFlag) {
        children.forEachIndexed { i, it ->
            if (it is SelectionRow && it.appInfo() == app && it.usageEntry == usageEntry) {
                it.boundKey = if (it.boundKey) it.itemState == 49 else true
                getStateHolder().appDrawer.notifyItemRangeChanged(i, 1, 1)
            }
        }

        pendingMoves = null
        val selection = selectedItems
        if (selected) {
            // Clearing happens before the contains check. Re-selecting the one selected app
            // therefore empties and re-adds it, and that still counts as a change.
            if (isWorkProfile) {
                // Only one app may be selected.
                selection.clear()
            }
            // Add to collection.
            if (!selection.contains(app)) {
                selection.add(app)
                notifyChanged()
            }
        } else {
            // Remove from collection.
            if (selection.remove(app)) {
                notifyChanged()
            }
        }
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        if (BuildVersions.atLeastTiramisu) {
            // The apply button's ripple from the pressed button (drawn with Android 13's runtime
            // shader): SuspendLauncherTask 23, the block that launches rippleReveal from it.
            binding.launch {
                (SuspendLauncherTask(view, null, 23) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
            }
        }
        // Runs on every Android version, after the ripple launch has been queued on newer ones.
        shouldRestore()
    }

    // Each start of the scope reloads the selection from the set's AppEntry items, dropping any
    // unsaved edits, and registers for preference changes. cancelScope unregisters before the base
    // scope is cancelled.
    override fun initScope() {
        super.initScope()
        selectedItems.apply {
            clear()
            addAll(sourceSettings.filterIsInstance<AppEntry>())
        }
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    final override fun cancelScope() {
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        super.cancelScope()
    }

    override fun attach() {
        // Shown again (Back from a page it opened): its set's changes reach the selection again.
        detached = false
        super.attach()
    }

    // detached is set before the selection is saved, and the base detach runs last.
    final override fun detach() {
        detached = true
        saveSelection()
        super.detach()
    }

    // Also sets detached, so a subclass or other caller saving directly stops later set and
    // package callbacks too. The current selectedItems list is passed to setItems with false.
    open fun saveSelection() {
        detached = true
        sourceSettings.setItems(selectedItems, false)
    }

    final override fun actionButton(): ActionButton? {
        return header
    }

    // The text comes from the select_apps plural, chosen by the selection count and formatted with
    // it. For example, 3 selected apps use the plural form for 3, with 3 as its argument.
    override fun getPlaceholders(): PlaceholderInfo {
        val size = selectedItems.size
        val quantityString = context.resources.getQuantityString(R.plurals.select_apps, size, size)
        // The placeholder value is 1 only when the first favorite is a header row, otherwise
        // null.
        val value = if (getFavorites().firstOrNull() is HeaderItem) 1 else null
        return PlaceholderInfo(quantityString, value, false)
    }

    /**
     * Recomputes the screen (DeferredUpdateNode's update request) and tells the page's state to
     * the toolbar, whose text counts the selection (getPlaceholders).
     */
    fun notifyChanged() {
        // The recompute is requested before the presenter hears of the state change, so the
        // toolbar reads the new selection size through getPlaceholders.
        requestUpdate()
        presenter.onStateChanged(this)
    }

    /** Rebuilds the list (requestUpdate); the sort action calls it after reordering. */
    fun refreshList() = requestUpdate()

    // compute and getPlaceholders both read this. Subclasses return their own list in place of the
    // empty default.
    open fun getFavorites(): List<Category> {
        return favoriteList
    }

    // Two fragments are equal when the base node considers them equal and they edit an equal
    // source set. hashCode combines the same two parts with the factor 31, so equal fragments hash
    // alike.
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppSelectionFragment) return false
        if (!super.equals(other)) return false
        if (sourceSettings != other.sourceSettings) return false
        return true
    }

    final override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + sourceSettings.hashCode()
        return result
    }

    // Only the work-section key triggers a recompute. Other keys, and a null key, are ignored.
    final override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "dralalio.launcher.key.SHOW_WORK_SECTION") {
            notifyChanged()
        }
    }

    // Does nothing once detached. Added apps do not change the selection. A changed app replaces
    // the entry equal to it at the same position, so the list keeps its order but holds the new
    // instance. Removed apps drop out. notifyChanged runs on every call, even when nothing
    // matched.
    override fun onPackagesChanged(added: Set<*>, changedApps: Set<*>, removedApps: Set<*>) {
        // FeedManager hands the package sets over untyped; they hold AppEntry items.
        @Suppress("UNCHECKED_CAST") val changed = changedApps as Set<AppEntry>
        @Suppress("UNCHECKED_CAST") val removed = removedApps as Set<AppEntry>
        if (detached) {
            return
        }
        val selection = selectedItems
        if (!changed.isEmpty()) {
            // Swap in the updated instances of changed apps.
            for (app in changed) {
                val index = selection.indexOf(app)
                if (index != -1) {
                    selection[index] = app
                }
            }
        }
        if (!removed.isEmpty()) {
            selection.removeAll(removed)
        }
        notifyChanged()
    }

    // Adds one SelectionRow bound to this fragment. Its id comes from IdGenerator.nextId with the
    // index and app, and it is given the IO dispatcher. By default it has no key, the app's own
    // container, is not secondary, carries emptyState, and is selected when the app is in the
    // selection.
    fun ItemListBuilder.addItem(
        app: AppEntry,
        key: String? = null,
        i: Int,
        categoryId: ItemContainer = app.container,
        secondary: Boolean = false,
        usageEntry: DeferredFlag = emptyState,
        selected: Boolean = selectedItems.contains(app),
    ) {
        add(
            SelectionRow(
                context, app, key, IdGenerator.nextId(i, app), categoryId, this@AppSelectionFragment,
                usageEntry, selected, secondary, kotlinx.coroutines.Dispatchers.IO,
            ),
        )
    }

    /**
     * The same row added to the section tracker, after its section's header when it starts one
     * (through an ItemListBuilder over the tracker).
     */
    fun SectionTracker.addItem(
        app: AppEntry,
        key: String? = null,
        i: Int,
        categoryId: ItemContainer = app.container,
        secondary: Boolean = false,
        usageEntry: DeferredFlag = emptyState,
        selected: Boolean = selectedItems.contains(app),
    ) = ItemListBuilder(this).addItem(app, key, i, categoryId, secondary, usageEntry, selected)

    companion object {
        /**
         * [addItem] as the Java sections call it (WidgetSection), with the mask of the arguments
         * left to their defaults: bit 2 the key, 8 the section, 16 secondary, 32 the usage state,
         * 64 the selected state.
         */
        @JvmStatic
        @JvmName("addItem\$default")
        fun addItemDefault(
            fragment: AppSelectionFragment, builder: ItemListBuilder, app: AppEntry, key: String?, i: Int,
            categoryId: ItemContainer, secondary: Boolean, usageEntry: DeferredFlag, selected: Boolean, mask: Int,
        ) = with(fragment) {
            // Each set mask bit swaps in the default for its argument. For example, mask 66 (2 and
            // 64) gives a null key and recomputes the selected state from the selection, while the
            // index, container, secondary flag and usage entry come from the arguments.
            builder.addItem(
                app,
                if (mask and 2 != 0) null else key,
                i,
                if (mask and 8 != 0) app.container else categoryId,
                if (mask and 16 != 0) false else secondary,
                if (mask and 32 != 0) fragment.emptyState else usageEntry,
                if (mask and 64 != 0) fragment.selectedItems.contains(app) else selected,
            )
        }
    }

    // Builds the suggestion list. It starts from the usage snapshot of FeedManager, adds the given
    // apps whose package name is in a fixed set, and sorts the result with AppEntry.stateLoading.
    // The linked set drops entries equal to ones already present. For example, snapshot [A, B]
    // with listed apps [B, C] gives {A, B, C} before sorting. The sort is stable, so apps the
    // comparator ties keep that insertion order.
    open suspend fun filterApps(apps: ArrayList<AppEntry>): List<AppEntry> {
        val usageMap = (registry as FeedManager).usageState.getSnapshot() as List<AppEntry>
        val pinned = linkedSetOf<AppEntry>()
        pinned.addAll(usageMap)
        // A hard-coded list of package names, turned into a set for the membership test below. It
        // is rebuilt on every call.
        val priceMap = arrayOf(
            "com.whatsapp",
            "com.sh.smart.caller",
            "com.beeper.android",
            "com.google.android.dialer",
            "com.readdle.spark",
            "com.tencent.mm",
            "com.whatsapp.w4b",
            "com.vivaldi.browser",
            "org.mozilla.fenix",
            "com.fastmail.app",
            "com.nothing.camera",
            "com.zing.zalo",
            "eu.faircode.email",
            "com.hmdglobal.app.camera",
            "org.cromite.cromite",
            "org.mozilla.firefox_beta",
            "com.fampay.in",
            "xyz.penpencil.physicswala",
            "com.android.dialer",
            "com.samsung.android.dialer",
            "org.mozilla.firefox",
            "com.spotify.music",
            "com.oplus.camera",
            "com.huawei.camera",
            "com.dts.freefireth",
            "com.sonyericsson.android.camera",
            "com.sbs.diet",
            "org.withouthat.acalendarplus",
            "com.kakao.talk",
            "com.dywx.larkplayer",
            "com.dts.freefiremax",
            "com.mobile.legends",
            "tw.nekomimi.nekogram",
            "com.android.camera",
            "com.ticktick.task",
            "com.google.android.youtube",
            "com.transsion.camera",
            "io.homeassistant.companion.android",
            "com.textra",
            "org.tasks",
            "me.bluemail.mail",
            "com.todoist",
            "com.motorola.camera3",
            "com.ouraring.oura",
            "com.brave.browser",
            "com.eg.android.AlipayGphone",
            "com.android.chrome",
            "com.tencent.weread",
            "com.livescore",
            "com.tencent.mobileqq",
            "jp.naver.line.android",
            "com.sec.android.app.camera",
            "com.google.android.gm",
            "org.codeaurora.snapcam",
            "com.community.mbox.ke",
            "com.oppo.camera",
            "com.laurencedawson.reddit_sync",
            "com.oneplus.camera",
            "team.opay.pay",
            "com.instagram.android",
            "com.android.contacts",
            "money.super.payments",
            "com.zhiliaoapp.musically",
            "com.coloros.gallery3d",
            "com.imo.android.imoim",
            "com.realbyteapps.moneymanagerfree",
            "com.google.android.apps.messaging",
            "deezer.android.app",
            "com.easilydo.mail",
            "jp.konami.pesam",
            "reddit.news",
            "net.thunderbird.android",
            "com.android.camera2",
            "com.getupnote.android",
            "com.oppo.music",
            "ru.yandex.music",
            "com.ecosia.android",
            "com.facebook.katana",
            "com.kiwibrowser.browser",
            "com.chrome.beta",
            "com.pubg.imobile",
            "com.facebook.orca",
            "com.quran.labs.androidquran",
            "free.tube.premium.advanced.tuber",
            "com.opera.gx",
            "com.apple.android.music",
            "app.mihon",
            "musicplayer.musicapps.music.mp3player",
            "deckers.thibault.aves",
            "com.gallery20",
            "com.yazio.android",
            "company.thebrowser.arc",
            "partl.Diarium",
            "com.youneedabudget.evergreen.app",
            "com.vivo.gallery",
            "com.afmobi.boomplayer",
            "com.fsck.k9",
            "com.enflick.android.TextNow",
            "com.microsoft.android.smsorganizer",
            "works.jubilee.timetree",
            "com.readermobile",
            "com.miniclip.carrom",
            "com.rubenmayayo.reddit",
            "com.tencent.ig",
            "ch.threema.app",
            "com.anydo",
            "com.community.oneroom",
            "com.snapchat.android",
            "com.safaricom.mpesa.lifestyle",
            "com.video.fun.app",
            "md.obsidian",
            "com.roehl.habitkit",
            "com.google.android.GoogleCamera",
            "com.appgenix.bizcal",
            "com.techlogix.mobilinkcustomer",
            "com.dayoneapp.dayone",
            "com.fitnow.loseit",
            "com.sonymobile.photopro",
            "com.sirma.mobile.bible.android",
            "com.mediatek.camera",
            "com.truecaller",
            "io.unorderly.structured",
            "com.oneplus.mms",
            "in.krosbits.musicolet",
            "com.yandex.browser",
            "com.transsion.smartmessage",
            "com.cronometer.android.gold",
            "my.com.tngdigital.ewallet",
            "org.isoron.uhabits",
            "com.opera.browser",
            "com.logseq.app",
            "com.google.android.GoogleCameraEng",
            "com.firsttouchgames.dls7",
            "com.teslamotors.tesla",
            "com.audiomack",
            "org.thoughtcrime.securesms",
            "com.asus.dialer",
            "com.callapp.contacts",
            "com.microsoft.emmx",
            "com.bambuna.podcastaddict",
            "com.sec.android.gallery3d",
            "com.playit.videoplayer",
            "org.telegram.messenger",
            "app.netmirror.netmirror",
            "app.bible.lite.offline",
            "com.nononsenseapps.feeder.play",
            "org.wakingup.android",
            "de.dwins.financeguru",
            "com.ea.gp.fifamobile",
            "com.apps.adrcotfas.goodtime",
            "it.fast4x.rimusic",
            "com.habitnow",
            "com.mycompany.app.soulbrowser",
            "com.bilibili.app.in",
            "net.thunderbird.android.beta",
            "com.google.android.apps.maps",
            "org.howwefeel.moodmeter",
            "mark.via.gp",
            "com.futo.platformplayer",
            "org.thunderdog.challegram",
            "com.nhn.android.nmap",
            "notion.id",
            "com.budget.tracker_app",
            "com.commbank.netbank",
            "com.community.mbox.ng",
            "com.finch.finch",
            "com.mobillium.papara",
            "com.microsoft.office.outlook",
            "com.innologica.inoreader",
            "com.socialnmobile.dictapps.notepad.color.note",
            "com.UCMobile.intl",
            "org.readera.premium",
            "com.autonavi.minimap",
            "ml.docilealligator.infinityforreddit",
            "com.android.gallery3d",
            "oss.krtirtho.spotube",
            "com.viber.voip",
            "au.com.shiftyjelly.pocketcasts",
            "com.mobilefootie.wc2010",
            "com.phonepe.app",
            "com.nemo.vidmate",
            "fm.castbox.audiobook.radio.podcast",
            "com.miui.gallery",
            "com.alightcreative.motion",
            "com.grupet.web.app",
            "com.openai.chatgpt",
            "com.mixplorer.silver",
            "com.samsung.android.contacts",
            "com.tencent.wework",
            "com.twitter.android",
            "com.idamob.tinkoff.android",
            "com.supercell.clashofclans",
            "com.fatsecret.android",
            "com.aspiro.tidal",
            "com.duckduckgo.mobile.android",
            "todolist.scheduleplanner.dailyplanner.todo.reminders",
            "com.safaricom.mysafaricom",
            "me.piebridge.brevent",
            "com.nearme.themespace",
            "cc.forestapp",
            "com.tencent.qqmusic",
            "com.habitrpg.android.habitica",
            "co.uk.getmondo",
            "com.flyersoft.moonreaderp",
            "xyz.jmir.tachiyomi.mi",
            "com.urbandroid.ddc",
            "com.renshuu.renshuu_org",
            "jp.gocro.smartnews.android",
            "com.sillens.shapeupclub",
            "com.oneplus.gallery",
            "com.vkontakte.android",
            "com.netease.cloudmusic",
            "com.digipom.easyvoicerecorder.pro",
            "com.samsung.android.messaging",
            "com.simplemobiletools.gallery.pro",
            "de.tutao.tutanota",
            "ai.perplexity.app.android",
            "com.td",
            "statussaver.statusdownloader.downloadstatus.videoimagesaver",
            "io.anytype.app",
            "xyz.easypro.httpcustom",
            "com.transsion.fmradio",
            "com.discord",
            "ru.sberbankmobile",
            "org.koitharu.kotatsu",
            "com.android.music",
            "com.monarchmoney.mobile",
            "air.com.rosettastone.mobile.CoursePlayer",
            "com.google.android.apps.photosgo",
            "com.northcube.sleepcycle",
            "com.ichi2.anki",
            "com.deepseek.chat",
            "com.transsion.calculator",
            "net.metaquotes.metatrader5",
            "com.Slack",
            "com.tcx.sipphone14",
            "com.vpn.free.hotspot.secure.vpnify",
            "pk.com.telenor.phoenix",
            "com.superlist.superlist",
            "com.bKash.customerapp",
            "com.boostedproductivity.app",
            "com.sec.android.app.sbrowser.beta",
            "com.google.android.keep",
            "com.ansangha.drdriving",
            "com.coloros.onekeylockscreen",
            "com.android.mms",
            "org.fossify.gallery",
            "com.android.messaging",
            "com.google.android.calendar",
            "droom.sleepIfUCan",
            "com.piyush.music",
            "com.macrovideo.v380pro",
            "id.dana",
            "com.bca",
            "ch.protonmail.android",
            "com.asus.camera",
            "com.dewmobile.kuaiya.play",
            "com.dencreak.dlcalculator",
            "com.microsoft.todos",
            "com.google.android.apps.photos",
            "ch.sbb.mobile.android.b2c",
            "com.maxmpz.audioplayer",
            "com.google.android.apps.youtube.music",
            "com.samsung.android.spaymini",
            "com.mixplorer",
            "com.android.vending",
            "org.mozilla.focus",
            "de.danoeh.antennapod",
            "com.google.android.apps.tasks",
            "com.transsion.phoenix",
            "com.snaptube.premium",
            "com.standardnotes",
            "com.google.android.apps.nbu.paisa.user",
            "com.miui.calculator",
            "me.proton.android.calendar",
            "com.aimp.player",
            "com.hmdglobal.app.fmradio",
            "io.appground.blek",
            "com.cricfy.tv",
            "com.hevy",
            "pdf.reader.pdfviewer.pdfeditor",
            "jp.ne.paypay.android.app",
            "com.android.browser",
            "com.amdroidalarmclock.amdroid",
            "com.kubi.kucoin",
            "ai.topicfinder.podcastdiscovery",
            "meditofoundation.medito",
            "com.duolingo",
            "com.bankid.bus",
            "com.miHoYo.GenshinImpact",
            "com.daraz.android",
            "eu.livesport.FlashScore_com",
            "com.sdu.didi.psnger",
            "com.onedebit.chime",
            "com.riseupgames.proshot2",
            "com.digibites.calendar",
            "com.devhd.feedly",
            "org.domestika",
            "com.lonelycatgames.Xplore",
            "com.naviapp",
            "com.streetwriters.notesnook",
            "xyz.blueskyweb.app",
            "com.garmin.android.apps.connectmobile",
            "com.king.candycrushsaga",
            "com.wunderground.android.weather",
            "com.globe.gcash.android",
            "com.xingin.xhs",
            "com.offshore.pikachu",
            "com.yahoo.mobile.client.android.mail",
            "com.alibaba.android.rimet",
            "grit.storytel.app",
            "com.headway.books",
            "com.wssc.simpleclock",
            "com.transsion.magicshow",
            "com.busuu.android.enc",
            "eu.kanade.tachiyomi",
            "com.nextbillion.groww",
            "com.onepassword.android",
            "com.roblox.client",
            "com.cron.calendar",
            "com.shopee.my",
            "de.schildbach.oeffi",
            "com.google.android.googlequicksearchbox",
            "com.sec.android.app.sbrowser",
            "com.google.android.apps.kids.familylinkhelper",
            "com.cisco.wx2.android",
            "com.dreamgames.royalmatch",
            "com.rockstargames.gtasa",
            "com.instructure.candroid",
            "com.portonics.mygp",
            "com.anilab.android",
            "com.v2ray.ang",
            "com.transsion.filemanagerx",
            "com.alphainventor.filemanager",
            "com.samsung.android.lool",
            "com.paymaya",
            "com.quark.browser",
            "com.reddit.frontpage",
            "co.mangotechnologies.clickup",
            "com.maertsno.m",
            "com.tradingview.tradingviewapp",
            "dev.daily",
            "com.reader.books",
            "com.spotlightsix.zentimerlite2",
            "com.msf.angelmobile",
            "com.nu.production",
            "files.fileexplorer.filemanager",
            "com.miui.bugreport",
            "com.espn.fantasy.lm.football",
            "com.dreame.smartlife",
            "com.datacamp",
            "com.scotiabank.banking",
            "cn.xender",
            "menloseweight.loseweightappformen.weightlossformen",
            "voicerecorder.audiorecorder.voice",
            "com.soundcorset.client.android",
            "com.dreamplug.androidapp",
            "com.cricbuzz.android",
            "ai.character.app",
            "fit.cure.android",
            "com.razeeman.util.simpletimetracker",
            "com.avg.cleaner",
            "com.meitu.wink",
            "com.transsion.notebook",
            "com.android.bbkcalculator",
            "com.polywise.lucid",
            "com.tozelabs.tvshowtime",
            "com.konasl.nagad",
            "com.samsung.android.email.provider",
            "com.shopee.id",
            "com.coloros.calculator",
            "com.waze",
            "com.mm.android.DMSS",
            "com.bandlab.bandlab",
            "it.dbtecno.pizzaboygbapro",
            "mp3videoconverter.videotomp3.videotomp3converter",
            "com.ninegag.android.app",
            "com.droid4you.application.wallet",
            "id.co.bri.brimo",
            "com.pinterest",
            "com.deepstash",
            "com.superelement.pomodoro",
            "app.phantom",
            "com.android.settings",
            "com.github.jamesgay.fitnotes",
            "com.merriamwebster",
            "com.obreey.reader",
            "pl.mbank",
            "com.avast.android.cleaner",
            "de.dwd.warnapp",
            "com.mxtech.videoplayer.ad",
            "com.sankuai.meituan",
            "com.sec.android.app.music",
            "com.amazon.kindle",
            "com.moodle.moodlemobile",
            "com.estrongs.android.pop",
            "com.liuzh.deviceinfo",
            "com.nglreactnative",
            "pl.solidexplorer2",
            "com.samsung.android.app.notes",
            "com.myfitnesspal.android",
            "com.lenovo.anyshare.gps",
            "com.coloros.filemanager",
            "com.cxinventor.file.explorer",
            "com.boursorama.android.clients",
            "ru.dublgis.dgismobile",
            "com.garena.game.codm",
            "me.ash.reader",
            "net.gsantner.markor",
            "com.abdula.pranabreath",
            "com.levelinfinite.sgameGlobal",
            "com.rumble.battles",
            "ai.regainapp",
            "com.shopee.ph",
            "alldocumentreader.office.viewer.filereader",
            "com.splendapps.voicerec",
            "com.bigwinepot.nwdn.international",
            "com.transsion.phonemaster",
            "wp.wattpad",
            "com.huawei.calculator",
            "jp.pokemon.pokemontcgp",
            "app.zophop",
            "com.ea.games.r3_row",
            "com.guardian",
            "com.calculator.hideu",
            "com.android.calculator2",
            "com.blinkslabs.blinkist.android",
            "com.urbandroid.sleep",
            "com.android.bbk.lockscreen3",
            "com.wealthsimple.trade",
            "com.sec.android.app.popupcalculator",
            "com.airtel.africa.selfcare",
            "com.supportware.Buienradar",
            "so.circle.circle",
            "com.storymatrix.drama",
            "com.pandora.android",
            "me.jmh.authenticatorpro",
            "com.coloros.note",
            "com.cibc.android.mobi",
            "com.fitbit.FitbitMobile",
            "com.hmdglobal.support",
            "com.apkpure.aegon",
            "com.citymapper.app.release",
            "com.drakeet.purewriter",
            "us.nobarriers.elsa",
            "com.google.android.apps.googlevoice",
            "ipnossoft.rma.free",
            "com.ezviz",
            "com.zoho.notebook",
            "com.amazon.mp3",
            "com.android.bbkmusic",
            "com.trassion.infinix.xclub",
            "com.pomodrone.app",
            "com.samsung.memorysaver",
            "com.huami.watch.hmwatchmanager",
            "com.nis.app",
            "com.squareup.cash",
            "com.google.android.calculator",
            "com.hotmart.sparkle",
            "de.wetteronline.wetterapp",
            "com.nbaimd.gametime.nba2011",
            "com.asus.gallery",
            "com.supercell.clashroyale",
            "com.worldcoin",
            "indwin.c3.shareapp",
            "com.weather.Weather",
            "com.cerdillac.proccd",
            "com.microsoft.teams",
            "org.joinmastodon.android",
            "com.anthropic.claude",
            "com.bybit.app",
            "com.android.filemanager",
            "org.readera",
            "com.overdrive.mobile.android.libby",
            "ridmik.keyboard",
            "com.kroger.mobile",
            "com.talpa.hibrowser",
            "com.ss.android.tt.creator",
            "com.radio.pocketfm",
            "all.in.one.calculator",
            "com.philips.lighting.hue2",
            "com.ludo.king",
            "com.block.juggle",
            "com.transsion.healthlife",
            "com.sonymobile.gameenhancer",
            "com.sololearn",
            "com.connect.enduser",
            "com.sec.android.app.clockpackage",
            "com.riotgames.league.teamfighttactics",
            "com.andrwq.recorder",
            "com.chess",
            "com.bsbportal.music",
            "com.baidu.BaiduMap",
            "ch.publisheria.bring",
            "me.zhanghai.android.files",
            "ak.alizandro.smartaudiobookplayer",
            "net.daylio",
            "com.oneplus.calculator",
            "com.github.kr328.clash",
            "nl.nos.app",
        ).toSet()
        // Only the passed-in apps are tested. The snapshot entries stay in the result whether or
        // not their package is listed.
        val filtered = apps.filterTo(ArrayList()) {
            it.userInfo.packageName in priceMap
        }
        pinned.addAll(filtered)
        val sorted = ArrayList(pinned)
        sorted.sortWith(AppEntry.stateLoading)
        return sorted.toList()
    }

}

/**
 * Recomputes the sections from the current rows: every header row (SummaryItem) records its
 * section at the index of the item after it, as addSectionItem does when it adds the header.
 */
fun SectionTracker.refresh() {
    // Both fields are reset first, so repeated calls do not pile up keys. For example, headers at
    // indexes 0 and 4 record keys at 1 and 5. lastSection ends as the last header's key, or stays
    // null when there are no header rows.
    seenKeys.clear()
    lastSection = null
    for (index in entries.indices) {
        val row = entries[index]
        if (row is SummaryItem) {
            seenKeys.add(SectionKey(row.key, index + 1))
            lastSection = row.key
        }
    }
}
