/*
 * Builds the icon-voting page as a list of rows: a header, info rows, a vote counter, the user's
 * selected apps, suggestions, hidden apps, and optionally extra apps behind a reveal row. Loading
 * runs once the view is bound: bindView calls sync while isDataLoaded is false, sync sets that
 * flag and then runs preload, and compute returns empty content until the flag is set. Picking a
 * row adds the app to or removes it from selectedApps in a coroutine, marks the matching rows
 * changed and asks for a recompute. The companion gathers votable apps from the registry's
 * settings, their contents and analytics, with duplicates removed.
 */
package app.launcher

import android.view.View
import dralalio.launcher.R
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class VotingPresenter(
    callbacks: Callbacks,
    @JvmField val config: CompanionHolder,
    @JvmField val repository: IconPackLoader4,
    @JvmField val router: ErrorHandler,
    private val itemBuilder: AnimationHost3,
) : DeferredUpdateNode(callbacks, PageType.ANYCON_VOTING), SelectionHost {

    /**
     * Stays false until sync's coroutine sets it; until then compute returns empty content and
     * bindView starts a sync.
     */
    var isDataLoaded = false

    /**
     * The reveal row's click sets this to true; compute then lists extraApps in place of that row.
     */
    @JvmField var showingExtras = false

    /**
     * Shared by the info rows, the vote counter and the page header as their icon.
     */
    private val iconInfo = TitledSizeItem(R.drawable.ic_ip_act_circle_small)
    private val currentSelectionHeader = TitledSizeItem(R.drawable.ic_ip_act_done, context.getString(R.string.section_current_selection))
    private val suggestionsHeader = TitledSizeItem(R.drawable.ic_ip_act_suggestion, context.getString(R.string.add_favorites_suggestions_title))
    private val blacklistHeader = TitledSizeItem(R.drawable.ic_ip_act_eye_crossed, context.getString(R.string.category_blacklist))

    /**
     * Being a set, adding an already selected app changes nothing; its size is the count shown by
     * both compute and getPlaceholders.
     */
    @JvmField val selectedApps = LinkedHashSet<CategoryItem>()

    private var suggestions: List<CategoryItem> = emptyList()
    /** The page's app list without the hidden apps (PreloadContinuation 0), in the apps' letter sections. */
    @JvmField var blacklisted: Collection<CategoryItem> = emptyList()

    /**
     * This one instance is the usageEntry of every row built here, and updateItemSelection uses it
     * to find the rows to refresh.
     */
    private val listState = DeferredFlag(hidden = false)

    private var extraApps: Collection<CategoryItem> = emptyList()

    /** What the page load (LauncherSuspendLambda 2) fetched by buildVotableList: the suggestions. */
    var fetchedEntries: List<*>
        get() = suggestions
        set(value) { suggestions = value.filterIsInstance<CategoryItem>() }

    /** The votable hidden apps the page load lists: the extras, which [hideAppsItem] reveals. */
    var entries: List<*>
        get() = extraApps.toList()
        set(value) { extraApps = value.filterIsInstance<CategoryItem>() }

    /** The vote dialogs' host (LauncherSuspendLambda 3): the app's StateStore, Koin-bound. */
    val dialogHost: VotingDialogHost
        get() = VotingDialogHost(org.koin.core.context.GlobalContext.get().get<StateStore>())

    /** The icon-voting notice (ANYCON_VOTING_NOTICE), Koin-bound; LauncherSuspendLambda 3 dismisses it once voted. */
    fun votingTip(): IndexedHolder = org.koin.core.context.GlobalContext.get().get<IndexedHolder>()

    /** Recomputes the page (PreloadContinuation's extras branch, once the extras are shown). */
    fun refreshVotes() = requestUpdate()

    /** The page load (LauncherSuspendLambda 2): fetches the lists, marks the data loaded and recomputes. */
    suspend fun preload() {
        suspendCoroutineUninterceptedOrReturn<Any?> { LauncherSuspendLambda(this, it, 2).invokeSuspend(Unit) }
    }

    /**
     * Built once when the presenter is created and added again on every compute.
     */
    private val oneVoteInfo = itemBuilder.create(
        titleRes = R.string.voting_screen_info_one_vote,
        icon = iconInfo,
        removable = true,
        pic = R.drawable.ic_ip_act_info,
    )

    /**
     * Evaluated once at construction, so the day count stays fixed while this presenter lives;
     * config must be a VotingRepository, or the cast throws.
     */
    private val daysRemainingInfo = run {
        val schedule = config as VotingRepository
        // remaining voting time, rounded up to whole days
        val daysRemaining = if (schedule.getVotingTimeLeft() % 86400000L == 0L) {
            schedule.getVotingTimeLeft() / 86400000L
        } else {
            schedule.getVotingTimeLeft() / 86400000L + 1L
        }

        itemBuilder.create(
            text = context.getString(R.string.voting_screen_info_days_remaining, daysRemaining),
            icon = iconInfo,
            pic = R.drawable.ic_ip_act_calendar,
            removable = true,
        )
    }

    /**
     * Taken once per presenter, so the vote counter row keeps the same id on every compute while
     * its text changes.
     */
    private val itemId = IdGenerator.idCounter.getAndIncrement()

    /**
     * Its click sets showingExtras and requests a recompute, after which compute swaps this row
     * for the extra apps.
     */
    private val hideAppsItem = itemBuilder.create(
        titleRes = R.string.hide_apps_select,
        icon = blacklistHeader,
        pic = R.drawable.ic_ip_act_eye_crossed,
        removable = true,
        onClick = { showingExtras = true; refreshVotes() },
    )

    private val doneItem =
        ActionButton(R.drawable.ic_ip_act_vote_sent, 3, context.getString(R.string.all_done), false)

    /**
     * Only this class can assign it; actionButton hands it back unchanged, including null.
     */
    var statusItem: ActionButton? = null
        private set

    override fun actionButton() =
        statusItem

    /**
     * The id is generated from pic together with the entry; compute passes 1 for selected and
     * suggested rows and 0 for hidden and extra rows.
     */
    fun createVoteItem(entry: CategoryItem, pic: Int, text: ComparableKey, votable: Boolean): SelectionRow {
        return SelectionRow(
            activity = context,
            entry = entry,
            null,
            id = IdGenerator.generate(pic, entry),
            text = text,
            contract = this,
            usageEntry = listState,
            votable = votable,
            false,
            coroutineContext = kotlinx.coroutines.Dispatchers.IO,
        )
    }


    /**
     * The parent's sync runs first; the flag is set before preload starts, inside the launched
     * coroutine.
     */
    override fun sync() {
        super.sync()
        scope.launch {
            isDataLoaded = true
            updateMeta(false, false)
        }
    }

    /** The page load ([preload]); the two flags are not read. */
    private suspend fun updateMeta(force: Boolean, animate: Boolean) = preload()

    /**
     * The view itself is not used; binding only starts the first load.
     */
    override fun bindView(view: View) {
        scope.launch {
            if (!isDataLoaded) {
                sync()
            }
        }
    }

    /**
     * Produces the same count text as the counter row in compute.
     */
    override fun getPlaceholders(): PlaceholderInfo {
        val voteText = context.getString(R.string.x_out_of_x_votes, selectedApps.size, 5)
        return PlaceholderInfo(
            text = voteText,
            value = null, flag = false,
        )
    }

    /**
     * Rows are added in a fixed order: spacer, header, the two info rows, the counter, selected
     * apps, suggestions, hidden apps, then the extras or the reveal row.
     */
    override suspend fun compute(): ScreenContent {
        if (!isDataLoaded) {
            return ScreenContent(emptyList<Any>(), emptyList<Any>())
        }

        val builder = ItemListBuilder()
        with(builder) {
            // The host must be a FavoritesPaddingController, or the cast throws.
            add(SpacerItem2((host as FavoritesPaddingController).topPadding))
            add(VotingHeader(
                context,
                R.string.anycons_voting_title,
                R.string.voting_screen_description,
                icon = iconInfo
            ))

            add(oneVoteInfo)

            add(daysRemainingInfo)

            val voteText = context.getString(R.string.x_out_of_x_votes, selectedApps.size, 5)
            add(itemBuilder.create(
                text = voteText,
                icon = iconInfo,
                pic = R.drawable.ic_ip_cat_email,
                removable = true,
                id = itemId,
            ))

            // Sorted by label, so the order in which apps were picked does not affect what is
            // shown.
            selectedApps
                .sortedWith(compareBy { it.label })
                .forEach { app ->
                    add(createVoteItem(app, 1, currentSelectionHeader, votable = true))
                }

            // Suggestions that are already selected are skipped, so those apps appear only under
            // the selection header.
            suggestions
                .forEach { app ->
                    if (app !in selectedApps) {
                        add(createVoteItem(app, 1, suggestionsHeader, votable = false))
                    }
                }

            // Hidden apps use their own container as the row text, and a row is votable only while
            // its app is selected.
            blacklisted
                .forEach { app ->
                    add(createVoteItem(app, 0, app.container, votable = app in selectedApps))
                }

            // The reveal row appears only when there are extras to reveal.
            if (!showingExtras) {
               if (extraApps.isNotEmpty()) {
                   add(hideAppsItem)
               }
            } else {
                extraApps
                    .forEach { app ->
                        add(createVoteItem(app, 0, blacklistHeader, votable = app in selectedApps))
                    }
            }
        }

        return ScreenContent(builder.items, builder.entries)
    }

    /**
     * Returns false on both paths, and the set changes only later, when the coroutine runs;
     * entries that are not CategoryItem never reach the set.
     */
    override fun onItemSelected(entry: AppEntry, selected: Boolean, key: DeferredFlag): Boolean {

        // Only CategoryItem entries can be stored in selectedApps, so other entries are ignored.
        if (entry !is CategoryItem) {
            return false
        }

        scope.launch {
            if (selected) {
                selectedApps.add(entry)
            } else {
                selectedApps.remove(entry)
            }

            // The rows are marked first, and then the whole list is recomputed, which also updates
            // the count.
            updateItemSelection(entry, listState)
            refreshVotes()
        }

        return false
    }

    /**
     * For each SelectionRow whose app equals the entry and whose usageEntry is the given flag: a
     * false boundKey becomes true, and a true one becomes the result of the itemState check. The
     * row's index in children is then reported as changed, with payload 1.
     */
    fun updateItemSelection(entry: AppEntry, key: DeferredFlag) {
        children.forEachIndexed { index, item ->
            if (item is SelectionRow) {
                val filterValue = item.appInfo()
                if (filterValue == entry && item.usageEntry == key) {
                    item.boundKey = if (item.boundKey) {
                        item.itemState == 49
                    } else {
                        true
                    }

                    stateHolder.appDrawer.notifyItemChanged(index, 1)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        suspend fun buildVotableList(m: VotingPresenter): List<CategoryItem> {
            // The registry must be a FeedManager, or the cast throws.
            val manager = m.registry as FeedManager
            val apps = ArrayList<CategoryItem>()

            // Candidates come from settings first, then from the contents of the settings items,
            // then from analytics; distinct keeps the first copy, so this order decides which
            // position survives.
            manager.settings.mapNotNullTo(apps) { filterVotable(it as AppEntry) }

            // A null result from loadContents is skipped, adding nothing for that item.
            for (item in UniversalIterator(2, manager.settings)) {
                (item as BaseAppInfo).loadContents(manager)?.mapNotNullTo(apps) { filterVotable(it) }
            }

            manager.analytics.mapNotNullTo(apps) { filterVotable(it as AppEntry) }
            return apps.distinct()
        }

        @JvmStatic
        fun filterVotable(it: AppEntry): CategoryItem? {
            // Entries that are not CategoryItem, and those whose persistable value is in
            // AppIconTable.aliasIcons, give null and are dropped.
            return (it as? CategoryItem).takeIf {
                it != null && it.userInfo.packageName !in AppIconTable.aliasIcons
            }
        }



    }
}

/**
 * Hides the voting notice once its dismiss flag is stored: the entry is re-evaluated, and check()
 * now answers false.
 */
fun IndexedHolder.dismiss() = scheduleSurvey()

/** The entries the votable list reads (app entries). */
typealias BaseAppInfo = AppEntry

/** The entry's own items ([AppEntry.queryItem]) as entries, for the votable list. */
suspend fun AppEntry.loadContents(repo: MarkerType): List<AppEntry>? = queryItem(repo)?.map { it as AppEntry }
