/*
 * Runs several unrelated launcher jobs as one resumable coroutine type: building the sectioned app
 * selection list, saving a file, loading icon packs and single icons, refreshing an adapter,
 * repeating a block while a lifecycle is started, Sesame search, theme previews and a weather
 * fetch. A constructor fixes kind and stores the captured values in the slots first to fifth.
 * invoke calls create, which copies those slots into a fresh instance bound to the caller's
 * completion, and then runs invokeStep with Unit. invokeStep picks the body by kind, and each body
 * uses label to know where to resume. Before each suspending call a body stores label and whatever
 * it needs later in the slots, then returns COROUTINE_SUSPENDED; on resume it reads them back, and
 * a label it never set throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import okhttp3.HttpUrl
import app.launcher.SpacerItem2 as SpacerItem
import coil3.asDrawable
import coil3.request.ImageResult as LoadResult
import coil3.request.SuccessResult as LoadSuccess
import coil3.request.ImageRequest as IconRequest
import coil3.request.ImageRequest as AppIconRequest
import app.launcher.BodyDecoder as BodyReader
import app.launcher.RequestBodyKt as HttpExecutor
import app.launcher.ApiRequests as ApiConfig
import app.launcher.SesameManager as SesameConnectionImpl
import app.launcher.ShortcutAppInfo as SesameResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver as StateObserver
import kotlinx.coroutines.Job as JobHandle
import app.launcher.LatLng as GeoLocation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.weather.NoWeatherDataException
import kotlinx.serialization.SerializationException
import ninja.sesame.lib.bridge.v1.SearchResults
import ninja.sesame.lib.bridge.v1.SesameFrontend
import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.SuggestOnComplete
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Several suspend lambda bodies share this class; [kind] selects the body and
 * [first] to [fifth] hold captured values and values kept across suspensions.
 */
class LauncherCoroutine : BaseSuspendLambda, AsyncFunction2 {
    /**
     * Resume point of the running body: 0 on first entry, then the value stored right before each
     * suspending call; each body rejects label values it never sets.
     */
    @JvmField
    var label = 0

    /**
     * Selects the body that invokeStep runs and how create copies the slots; it is set once by the
     * constructor.
     */
    @JvmField
    val kind: Int

    /**
     * General slot: depending on kind it holds a captured value, such as the adapter, the model or
     * the file context, or state saved before a suspension, such as the icon load result for kind
     * 9, the XML parser for kind 4, the job ref for kind 7 or the token for the weather fetch.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot; for kinds 4 and 8 create puts the value passed to invoke here, and those bodies
     * use it as the Emitter.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot; for kind 0 create puts the invoke value here, while kinds 1 and 3 read a
     * captured list or holder from it.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fourth slot; kind 5 leaves it empty at construction and uses it to keep the loaded list
     * across the await on its signal.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Fifth slot; kind 1 fills it with the visible entries before suspending in filterApps, so the
     * resumed step can still build the list.
     */
    @JvmField
    var fifth: Any? = null

    /** Kind 2 saves a file (TextUtils2.saveFile): its name, location, MIME type and writer. */
    constructor(
        context: Context,
        packageName: String,
        params: SaveLocation,
        entryName: String,
        block: AsyncFunction2,
        completion: ContinuationHandle
    ) : super(2, completion) {
        // The kind 2 body and create read these values back in this same slot order.
        kind = 2
        first = context
        second = packageName
        third = params
        fourth = entryName
        fifth = block
    }

    /**
     * Kind 5: replaces the adapter's items with what its loader returns for query once signal has
     * completed, then scrolls the requested view; fourth stays null until the loaded list is
     * parked there.
     */
    constructor(
        adapter: EntryAdapter<*>,
        query: Any?,
        signal: kotlinx.coroutines.Deferred<*>,
        scroll: ScrollRequest,
        completion: ContinuationHandle
    ) : super(2, completion) {
        kind = 5
        first = adapter
        second = query
        third = signal
        fifth = scroll
    }

    /**
     * Kind 1: builds the sectioned app selection list; fifth stays null until the body stores the
     * visible entries in it.
     */
    constructor(
        model: AppSelectionFragment,
        filtered: DialogStateTracker,
        pinned: ArrayList<*>,
        headerItems: ArrayList<*>,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        kind = 1
        first = model
        second = filtered
        third = pinned
        fourth = headerItems
    }

    /**
     * Kind 9: loads an icon for holder; first is left free for the successful load result, which
     * must survive the showIcon suspension.
     */
    constructor(
        holder: IconLabelHolder,
        request: IconRequest,
        state: IconState,
        callback: IconCallback,
        completion: ContinuationHandle
    ) : super(2, completion) {
        kind = 9
        second = holder
        third = request
        fourth = state
        fifth = callback
    }

    /**
     * create uses this for kinds 0 and 8, and then also fills one slot from the invoke value:
     * third for kind 0, second for kind 8.
     */
    constructor(fourthValue: Any?, fifthValue: Any?, completion: ContinuationHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        fourth = fourthValue
        fifth = fifthValue
    }

    /**
     * create uses this for kinds 4 and 7 and, passing kind 10, for the weather fetch; first stays
     * free for state kept across suspensions.
     */
    constructor(
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        completion: ContinuationHandle?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
    }

    /**
     * create uses this for kinds 3 and 6, which copy all five slots unchanged.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        completion: ContinuationHandle?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
    }

    /** Kind 11 shows a theme in its preview card, then keeps the theme source following (ScreenBuilderLambda's default branch). */
    internal constructor(
        holder: ThemePreviewViewHolder,
        wallpaper: ThemeWallpaperHolder,
        theme: ThemeItem,
        source: ThemeSource,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        kind = 11
        first = holder
        second = wallpaper
        third = theme
        fourth = source
    }

    // Binds the theme to the preview card, then follows the theme source for as long as the
    // preview's scope lives (runThemeCollector returns only when it stops following).
    private fun showThemePreview(result: Any?): Any? {
        // Label 0 binds and starts collecting; label 1 means runThemeCollector has finished after
        // a suspension.
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The resumed value is discarded; only a failure carried by it is propagated.
            ResultChecks.throwOnFailure(result)
            return Unit
        }
        ResultChecks.throwOnFailure(result)
        (first as ThemePreviewViewHolder).bind(third as ThemeItem)
        // label is set before the call so that a later resume lands in the branch that only checks
        // the result.
        this.label = 1
        val source = fourth as ThemeSource
        // runThemeCollector is a suspend member; its bound reference is called with this as the
        // continuation, and COROUTINE_SUSPENDED means the body resumes here with label 1.
        if ((source::runThemeCollector as (Continuation<Any?>) -> Any?)(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    // Loads an icon and shows it in the holder unless the state says to skip it.
    private fun loadIcon(result: Any?): Any? {
        // value starts as the resume result, so on a label 1 resume it already holds the
        // ImageResult returned by execute.
        var value = result
        val holder = second as IconLabelHolder
        val label = this.label
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 2: showIcon has finished; the success kept in first supplies the image for
                // the callback once the views are shown.
                val success = first as LoadSuccess
                ResultChecks.throwOnFailure(result)
                // 0 is View.VISIBLE; both views are revealed only after showIcon completes.
                holder.iconView.visibility = 0
                holder.labelView.visibility = 0
                (fifth as IconCallback).onLoaded(success.image)
                return Unit
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val context = holder.context
            val request = third as AppIconRequest
            this.label = 1
            // Executes the request on coil's process-wide singleton loader for the holder's
            // context; a result returned without suspending falls through to the handling below.
            value = (coil3.SingletonImageLoader.get(context)::execute as (IconRequest, Continuation<Any?>) -> Any?)(request, this)
            if (value === suspended) {
                return suspended
            }
        }
        val outcome = value as LoadResult
        // Only a SuccessResult is handled; any other result returns Unit without showing anything
        // or calling onLoaded.
        if (outcome is LoadSuccess) {
            // With skipDisplay set, the views are left untouched, but onLoaded is still called
            // with the image.
            if (!(fourth as IconState).skipDisplay) {
                val drawable: Drawable = outcome.image.asDrawable(holder.rootView.resources)
                // The result is kept in first because showIcon may suspend, and the label 2 resume
                // needs its image.
                first = outcome
                this.label = 2
                if (IconLabelHolder.showIcon(holder, drawable, this) === suspended) {
                    return suspended
                }
                // On this direct path the views become visible right after showIcon returns, as
                // they do in the label 2 branch.
                holder.iconView.visibility = 0
                holder.labelView.visibility = 0
            }
            (fifth as IconCallback).onLoaded(outcome.image)
        }
        return Unit
    }

    /**
     * Unwraps the Result to its raw value so that every body can hand it to
     * ResultChecks.throwOnFailure itself.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? {
        // Dispatches on kind; kinds 9 and 11 go to private helpers, and any kind without its own
        // branch runs the weather fetch.
        when (kind) {
            // Walks the list in fourth, with the target list from fifth, and returns the value
            // create stored in third once the iterator is exhausted; an empty list returns that
            // value unchanged on the first step.
            0 -> {
                val label = this.label
                val pending: MutableList<Any?>
                val iterator: Iterator<*>
                val collected: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = first as Iterator<*>
                        pending = third as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        collected = result
                    } else {
                        collected = second
                        iterator = first as Iterator<*>
                        pending = third as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        if (result as Boolean) {
                            pending.add(ResultItem(1, null))
                            third = pending
                            first = iterator
                            second = null
                            this.label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    collected = third
                    val source = fourth as List<*>
                    val target = fifth as ArrayList<Any?>
                    iterator = source.iterator()
                    pending = target
                }
                if (!iterator.hasNext()) {
                    return collected
                }
                // Only null elements are accepted; each one still ends in an exception.
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                third = pending
                first = iterator
                second = collected
                this.label = 1
                throw NullPointerException()
            }
            1 -> {
                // pinned holds the captured entries that are shown first; it also keeps those
                // entries out of the suggestions and the category rows further down.
                val pinned = third as ArrayList<LauncherEntry>
                val model = first as AppSelectionFragment
                // diffHelper is cast to LauncherModel twice: once to read every item, and again
                // later to read the shortcuts.
                val source = model.diffHelper
                val label = this.label
                val visibleEntries: ArrayList<LauncherEntry>
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 1 resume: the visible entries were parked in fifth before filterApps
                    // suspended, and result is its return value.
                    visibleEntries = fifth as ArrayList<LauncherEntry>
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Entries come from the dialog tracker's filtered list when the model is
                    // filtered, and from every item of the model otherwise.
                    val entries: Iterable<*> = if (model.isFiltered())
                        (second as DialogStateTracker).filteredEntries()
                    else
                        (source as LauncherModel).getAllItems()
                    // Only enabled entries are kept; this list sizes the tracker, fills the full
                    // list section, is passed to createEmptyState and is counted in the returned
                    // pair.
                    visibleEntries = ArrayList()
                    for (entry in entries) {
                        if (model.isItemEnabled(entry as LauncherEntry)) {
                            visibleEntries.add(entry)
                        }
                    }
                    fifth = visibleEntries
                    this.label = 1
                    // filterApps is a Kotlin suspend member; its reference takes the continuation as a last argument.
                    loaded = (model::filterApps as (ArrayList<LauncherEntry>, Continuation<Any?>) -> Any?)(visibleEntries, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The filterApps result is turned into a set, which drops duplicates, and the
                // model's excluded items are removed before the enabled check.
                val suggestions = loaded as Iterable<*>
                val excluded = model.excludedItems.getAll()
                val candidates = CollectionUtils.toMutableSet(suggestions)
                SetUtils.removeAll(candidates, excluded)
                val visibleCandidates = ArrayList<LauncherEntry>()
                val candidateIterator = candidates.iterator()
                while (candidateIterator.hasNext()) {
                    val candidate = candidateIterator.next()
                    if (model.isItemEnabled(candidate as LauncherEntry)) {
                        visibleCandidates.add(candidate)
                    }
                }
                // others keeps the order of the enabled candidates, minus any pinned entry; it
                // becomes the suggestions section and is excluded again from the category rows.
                val others = ArrayList<LauncherEntry>()
                val candidateCount = visibleCandidates.size
                var candidateIndex = 0
                while (candidateIndex < candidateCount) {
                    val candidate = visibleCandidates[candidateIndex]
                    candidateIndex++
                    if (!pinned.contains(candidate)) {
                        others.add(candidate)
                    }
                }
                val visibleCount = visibleEntries.size
                // Capacity covers the suggestions and the visible entries plus two; for example, 3
                // suggestions and 10 visible entries give 15. Pinned, shortcut and footer rows are
                // not counted.
                val capacity = others.size + visibleCount + 2
                // The rows go into a new section tracker of the model, which heads each section.
                val items = SectionTracker(capacity).also { model.tracker = it }
                val headerItems = fourth as ArrayList<*>
                // host is read as a FavoritesPaddingController for the toolbar height and its
                // context, and dispatcher3 is used as the AppUsageRefresher for usage buckets and
                // highUsageCount.
                val layoutConfig = model.host
                val context = model.context
                val showUsageLabels = model.showAll
                val usageStats = model.dispatcher3
                val config = layoutConfig as FavoritesPaddingController
                val topInset = config.toolbarHeight
                // The first row is a spacer as tall as the toolbar padding dimension plus the
                // toolbar height, so the list content starts below the toolbar.
                items.addSectionItem(SpacerItem(DimensionUtils.getDimensionPixelSize(config.context, R.dimen.toolbar_padding_size) + topInset))
                val headerCount = headerItems.size
                var headerIndex = 0
                // Captured header items go in before the onBindHeader hook adds its own rows.
                while (headerIndex < headerCount) {
                    val item = headerItems[headerIndex]
                    headerIndex++
                    items.addSectionItem(item as EventHandler)
                }
                // The hooks fill an ItemListBuilder, a front over this tracker: their rows go straight
                // into it, headed by the tracker.
                model.onBindHeader(ItemListBuilder(items))
                val pinnedCount = pinned.size
                var pinnedIndex = 0
                while (true) {
                    var note: String? = null
                    if (pinnedIndex >= pinnedCount) {
                        break
                    }
                    val entry = pinned[pinnedIndex]
                    pinnedIndex++
                    val rarelyUsed: Boolean
                    // Usage notes appear only with showAll. A null bucket counts as Int.MAX_VALUE,
                    // so an entry without a bucket is never marked rarely used, while a bucket of
                    // 0 or 1 is.
                    if (showUsageLabels) {
                        val level = (usageStats as AppUsageRefresher).getUsageBucket(entry)
                        rarelyUsed = (level ?: Int.MAX_VALUE) <= 1
                    } else {
                        rarelyUsed = false
                    }
                    if (rarelyUsed) {
                        note = context.getString(R.string.rarely_used)
                    }
                    // Pinned rows go into the model's currentSelectionSection and are the only
                    // rows here that pass allowReorder.
                    with(model) { items.addItem(entry, note, 1, currentSelectionSection, allowReorder) }
                }
                // A reorder action is added only when reordering is allowed and the pinned count
                // is zero or more than one. With pending moves it is the restore action; otherwise
                // the sort action appears only when highUsageCount divided by 128 exceeds 25,
                // which takes 3201 or more (3200 gives exactly 25).
                if (model.allowReorder && pinned.size != 1) {
                    if (model.pendingMoves == null) {
                        if ((usageStats as AppUsageRefresher).highUsageCount / 128.0 > 25.0) {
                            items.addSectionItem(model.sortAction)
                        }
                    } else {
                        items.addSectionItem(model.restoreAction)
                    }
                }
                // onBindFooter runs after the pinned section and its action, and before the
                // suggestions are added.
                model.onBindFooter(ItemListBuilder(items))
                val othersCount = others.size
                var othersIndex = 0
                while (othersIndex < othersCount) {
                    val entry = others[othersIndex]
                    othersIndex++
                    val oftenUsed: Boolean
                    // A null bucket counts as Int.MIN_VALUE, so only a bucket of 4 or more adds
                    // the often used note.
                    if (showUsageLabels) {
                        val level = (usageStats as AppUsageRefresher).getUsageBucket(entry)
                        oftenUsed = (level ?: Int.MIN_VALUE) >= 4
                    } else {
                        oftenUsed = false
                    }
                    with(model) {
                        items.addItem(entry, if (oftenUsed) context.getString(R.string.often_used) else null, 1, suggestionsSection)
                    }
                }
                // createEmptyState receives the visible entries and may return a value whose first
                // holds entries and second a header. When it does, its enabled entries that are
                // neither suggested nor pinned are listed under that header.
                val category = model.createEmptyState(visibleEntries)
                if (category != null) {
                    val categoryEntries = category.first as Iterable<*>
                    val matching = ArrayList<LauncherEntry>()
                    for (element in categoryEntries) {
                        val entry = element as LauncherEntry
                        if (model.isItemEnabled(entry) && !others.contains(entry) && !pinned.contains(entry)) {
                            matching.add(entry)
                        }
                    }
                    val header = category.second
                    val matchingCount = matching.size
                    var matchingIndex = 0
                    while (matchingIndex < matchingCount) {
                        val entry = matching[matchingIndex]
                        matchingIndex++
                        with(model) { items.addItem(entry, i = 4, categoryId = header) }
                    }
                }
                (model.tracker as SectionTracker).refresh()
                val visibleSize = visibleEntries.size
                var visibleIndex = 0
                while (visibleIndex < visibleSize) {
                    val entry = visibleEntries[visibleIndex]
                    visibleIndex++
                    if (entry is ShortcutEntry && entry.isPinned()) {
                        continue
                    }
                    with(model) { items.addItem(entry, i = 0) }
                }
                val footerItems = ArrayList<Any?>()
                // shortcuts is read once and feeds both the suggested shortcuts and the pinned
                // shortcuts sections.
                val shortcuts = (source as LauncherModel).getShortcuts()
                if (model.showHeader) {
                    // The pool starts with every shortcut of the model. It then goes through the
                    // enabled candidates in label order: a CategoryItem contributes the shortcut
                    // entries among what CollectionUtils.take yields with a limit of 3 over its
                    // loaded shortcuts, and a candidate that is itself a shortcut is added
                    // directly.
                    val shortcutPool = ArrayList<Any?>()
                    shortcutPool.addAll(shortcuts)
                    for (entry in CollectionUtils.sortedWith(visibleCandidates, LauncherEntry.LABEL_ORDER)) {
                        if (entry is CategoryItem) {
                            for (appShortcut in CollectionUtils.take(
                                3,
                                ShortcutSuggestions.loadShortcuts(model.router as ShortcutRepository, entry, 2)
                            )) {
                                if (appShortcut is ShortcutEntry) {
                                    shortcutPool.add(appShortcut)
                                }
                            }
                            continue
                        }
                        if (entry is ShortcutEntry) {
                            shortcutPool.add(entry)
                        }
                    }
                    // Converting to a set drops duplicates, such as a shortcut found both in the
                    // model and among the candidates; pinned and disabled shortcuts are then
                    // removed.
                    val distinctShortcuts: Iterable<*> = CollectionUtils.toMutableSet(shortcutPool)
                    val suggested = ArrayList<ShortcutEntry>()
                    for (element in distinctShortcuts) {
                        val shortcut = element as ShortcutEntry
                        if (!shortcut.isPinned() && model.isItemEnabled(shortcut)) {
                            suggested.add(shortcut)
                        }
                    }
                    val shortcutCount = shortcuts.size
                    // The limit is the larger of 8 and the number of model shortcuts: 3 shortcuts
                    // allow up to 8 rows, and 12 allow up to 12.
                    val shown = CollectionUtils.take(if (8 >= shortcutCount) 8 else shortcutCount, suggested)
                    // The more shortcuts action follows only a non-empty shortcut section, but the
                    // add shortcut action is queued for the footer whenever showHeader is set.
                    if (!shown.isEmpty()) {
                        val shownIterator = shown.iterator()
                        while (shownIterator.hasNext()) {
                            val shortcut = shownIterator.next() as ShortcutEntry
                            with(model) { items.addItem(shortcut, i = 2, categoryId = shortcutsSection) }
                        }
                        items.addSectionItem(model.moreShortcutsAction)
                    }
                    footerItems.add(model.addShortcutAction)
                }
                // A selectionLimit of 1 leaves out both the pinned shortcuts and their toggle.
                if (model.selectionLimit != 1) {
                    val pinnedShortcuts = ArrayList<ShortcutEntry>()
                    val shortcutCount = shortcuts.size
                    var shortcutIndex = 0
                    while (shortcutIndex < shortcutCount) {
                        val element = shortcuts[shortcutIndex]
                        shortcutIndex++
                        val shortcut = element as ShortcutEntry
                        if (shortcut.isPinned() && model.isItemEnabled(shortcut)) {
                            pinnedShortcuts.add(shortcut)
                        }
                    }
                    // Pinned shortcuts are listed under the category of the model's sectionFlag,
                    // and the create folder action is then queued for the footer.
                    val pinnedTitle = model.sectionFlag.category
                    val pinnedShortcutCount = pinnedShortcuts.size
                    var pinnedShortcutIndex = 0
                    while (pinnedShortcutIndex < pinnedShortcutCount) {
                        val shortcut = pinnedShortcuts[pinnedShortcutIndex]
                        pinnedShortcutIndex++
                        with(model) { items.addItem(shortcut, i = 2, categoryId = pinnedTitle) }
                    }
                    footerItems.add(model.createFolderAction)
                }
                val profileEntries = model.profileSource.workEntries()
                // Work profile entries count only when there are some and the model is filtered.
                // If the work section is visible, the enabled ones are listed in blacklistSection;
                // if not, a hide apps action is queued instead.
                if (!profileEntries.isEmpty() && model.isFiltered()) {
                    if (model.workSectionVisible) {
                        val visibleProfile = ArrayList<LauncherEntry>()
                        val profileIterator = profileEntries.iterator()
                        while (profileIterator.hasNext()) {
                            val element = profileIterator.next()
                            if (model.isItemEnabled(element as LauncherEntry)) {
                                visibleProfile.add(element)
                            }
                        }
                        val profileCount = visibleProfile.size
                        var profileIndex = 0
                        while (profileIndex < profileCount) {
                            val entry = visibleProfile[profileIndex]
                            profileIndex++
                            with(model) { items.addItem(entry, i = 0, categoryId = blacklistSection) }
                        }
                    } else {
                        footerItems.add(model.hideAppsAction)
                    }
                }
                // onItemsUpdated receives the footer list before its actions are appended to the
                // tracker.
                model.onItemsUpdated(footerItems)
                val footerCount = footerItems.size
                var footerIndex = 0
                while (footerIndex < footerCount) {
                    val footer = footerItems[footerIndex]
                    footerIndex++
                    items.addSectionItem(footer as EventHandler)
                }
                val entryCount = visibleEntries.size
                // The result pairs the filled tracker with the number of visible entries, not with
                // the number of rows.
                return Pair(items, entryCount)
            }
            // Kind 2 runs TextUtils2.saveFile with the five captured values and returns its
            // result; a suspension is passed up, and the label 1 resume returns the resumed value.
            2 -> {
                val label = this.label
                var value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = first as Context
                    val packageName = second as String
                    val params = third as SaveLocation
                    val entryName = fourth as String
                    val block = fifth as AsyncFunction2
                    this.label = 1
                    value = (TextUtils2.Companion::saveFile as (Context, String, SaveLocation, String?, AsyncFunction2, Continuation<Any?>) -> Any?)(context, packageName, params, entryName, block, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Kind 3 loads an icon pack into the ResultHolder3 through IconPackInfo.loadPackage,
            // then clears pending on the BaseTitleProvider in fifth.
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = first as IconPackInfo
                    val target = second as ResultHolder3
                    // The key is read from the shared ValueHolder6 when the coroutine starts, not when
                    // it is created.
                    val key = (third as ValueHolder6).value as String?
                    val options = (fourth as DialogItemKey?)?.value as CallFrame?
                    this.label = 1
                    val outcome = (IconPackInfo.Companion::loadPackage as (IconPackInfo, ResultHolder3, String?, CallFrame?, Continuation<Any?>) -> Any?)(service, target, key, options, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                (fifth as BaseTitleProvider).pending = null
                return Unit
            }
            4 -> {
                // Reads the pack's drawable XML and emits its icons grouped by category.
                val pack = fourth as IconPack
                // packResources supplies both the XML parser and the resolved category titles, and
                // pack is stamped on every IconEntry.
                val packResources = third as IconPackResources
                val collector = second as Emitter
                val label = this.label
                val unit = Unit
                lateinit var parser: XmlPullParser
                lateinit var icons: ArrayList<IconEntry>
                var category: IconCategory?
                if (label != 0) {
                    if (label != 1) {
                        // Labels 2 to 4 follow the final emit, so a resume there only checks the
                        // result.
                        if (label != 2 && label != 3 && label != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Cancellation is rethrown so that the coroutine can be cancelled; every
                        // other exception is reported to ErrorLogger and ends the flow without
                        // emitting more.
                        try {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            ErrorLogger.report(e)
                            return unit
                        }
                    }
                    // Label 1 follows an emit made while the parser sat on a category start tag.
                    // The parser is still on that tag, so its title starts the next group with a
                    // fresh icon list.
                    parser = first as XmlPullParser
                    try {
                        ResultChecks.throwOnFailure(result)
                        val title = parser.getAttributeValue(null, "title")
                        icons = ArrayList()
                        category = IconCategory(TextUtils2.resolveString(packResources, title), icons)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ErrorLogger.report(e)
                        return unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Without drawable XML in the pack, the flow ends without emitting anything;
                    // category stays null until the first category tag.
                    icons = ArrayList()
                    try {
                        parser = TextUtils2.openXmlParser(packResources, "drawable") ?: return unit
                        category = null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ErrorLogger.report(e)
                        return unit
                    }
                }
                try {
                    while (true) {
                        val next = parser.next()
                        val suspended = COROUTINE_SUSPENDED
                        // XmlPullParser.next returns END_DOCUMENT (1) at the end of input; until
                        // then only START_TAG (2) events are inspected, and all other events are
                        // skipped.
                        if (next != 1) {
                            if (parser.eventType == 2) {
                                val name = parser.name
                                if (name == "category") {
                                    // A new category tag closes the current group, which is
                                    // emitted only if it gathered icons, so empty categories are
                                    // dropped. The parser and collector are saved first because
                                    // the emit may suspend.
                                    if (category != null && !category.icons.isEmpty()) {
                                        second = collector
                                        first = parser
                                        this.label = 1
                                        if (collector.emit(category, this) === suspended) {
                                            return suspended
                                        }
                                    }
                                    val title = parser.getAttributeValue(null, "title")
                                    icons = ArrayList()
                                    category = IconCategory(TextUtils2.resolveString(packResources, title), icons)
                                    continue
                                }
                                // Items without a drawable attribute are skipped, and the display
                                // name is the prettified drawable name. Items before the first
                                // category tag go into the initial list, which is emitted only if
                                // no category tag appears.
                                if (name == "item") {
                                    val drawable = parser.getAttributeValue(null, "drawable")
                                    if (drawable != null) {
                                        val displayName = TextUtils2.prettifyName(drawable, false).toString()
                                        icons.add(IconEntry(pack, drawable, displayName))
                                    }
                                }
                            }
                            continue
                        }
                        // At the end of the document, the last category is emitted if it has
                        // icons; if it is empty, the flow simply ends.
                        if (category != null) {
                            if (category.icons.isEmpty()) {
                                return unit
                            }
                            // The slots are cleared before the final emit, since the resume that
                            // follows only checks the result.
                            second = null
                            first = null
                            this.label = 2
                            if (collector.emit(category, this) !== suspended) {
                                return unit
                            }
                        } else if (!icons.isEmpty()) {
                            val uncategorized = IconCategory(null, icons)
                            second = null
                            first = null
                            this.label = 3
                            if (collector.emit(uncategorized, this) !== suspended) {
                                return unit
                            }
                        } else {
                            val drawables = TextUtils2.loadIconPack(fifth as Context, packResources).resourceMap.values
                            val entries = ArrayList<IconEntry>(drawables.size)
                            for (drawable in drawables) {
                                val drawableName = drawable as String
                                val displayName = TextUtils2.prettifyName(drawableName, false).toString()
                                entries.add(IconEntry(pack, drawableName, displayName))
                            }
                            val fallback = IconCategory(null, entries)
                            second = null
                            first = null
                            this.label = 4
                            if (collector.emit(fallback, this) !== suspended) {
                                return unit
                            }
                        }
                        // Reached only when the final emit suspended; the resume then lands in the
                        // label 2, 3 or 4 branch.
                        return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                    return unit
                }
            }
            5 -> {
                val adapter = first as EntryAdapter<*>
                val label = this.label
                val suspended = COROUTINE_SUSPENDED
                val loaded: List<Any?>
                // Label 2: the await has finished; the loaded list was parked in fourth before it
                // started.
                if (label == 2) {
                    loaded = fourth as List<Any?>
                    ResultChecks.throwOnFailure(result)
                } else {
                    val value: Any?
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        // The adapter's loader is called as a two-argument suspend function with
                        // the captured query and this continuation.
                        val loader = adapter.loader
                        val query = second
                        this.label = 1
                        value = (loader as AsyncFunction2).invoke(query, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    loaded = value as List<Any?>
                    // The list is stored before awaiting signal, so the items are replaced only
                    // after both the loader and the Deferred have completed; the awaited value
                    // itself is ignored.
                    val signal = third as kotlinx.coroutines.Deferred<*>
                    fourth = loaded
                    this.label = 2
                    if ((signal::await as (Continuation<Any?>) -> Any?)(this) === suspended) {
                        return suspended
                    }
                }
                val items = adapter.items
                // Emptiness is checked before clearing. A list that already had items reports
                // notifyItemRangeChanged over the new size, and an empty one reports
                // notifyItemRangeInserted; for example, 5 old and 8 new items report a change of 8
                // items starting at 0, not an insert.
                val empty = items.isEmpty()
                items.clear()
                items.addAll(loaded)
                if (!empty) {
                    adapter.notifyItemRangeChanged(0, loaded.size)
                } else {
                    val size = loaded.size
                    adapter.notifyItemRangeInserted(0, size)
                }
                // The captured RecyclerView then scrolls horizontally by dx, using the captured
                // LinearInterpolator over 1000 ms.
                val scroll = fifth as ScrollRequest
                (scroll.recyclerView as RecyclerView)
                    .smoothScrollBy(scroll.dx, 0, scroll.interpolator as LinearInterpolator, 1000)
                return Unit
            }
            6 -> {
                val label = this.label
                var value: Any?
                if (label != 0) {
                    // The label 1 resume returns the ImageResult as the body's own result; a
                    // result returned without suspending is returned at once.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The image loader's request pipeline (coil's interceptor chain over the
                    // request, its size, event listener and cached placeholder), run through the
                    // loader's public execute, which builds that chain itself.
                    val host = first as IconRequest
                    val loader = second as coil3.ImageLoader
                    this.label = 1
                    value = (loader::execute as (IconRequest, Continuation<Any?>) -> Any?)(host, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            7 -> {
                // Runs the block while the lifecycle is started and releases the observer afterwards.
                val lifecycle = third as Lifecycle
                val label = this.label
                val unit = Unit
                val launchedJob: ValueRef
                val observerRef: ValueRef
                val failure: Throwable? = run {
                    // A DESTROYED lifecycle ends the body at once, before any observer is added,
                    // so nothing needs releasing.
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                            return unit
                        }
                        // The job and the observer are kept in ValueRefs stored in first and
                        // second, so the cleanup below can reach them both on the direct path and
                        // after a resume.
                        launchedJob = ValueRef()
                        observerRef = ValueRef()
                        val waitResult: Any?
                        try {
                            val scope = fourth as kotlinx.coroutines.CoroutineScope
                            val block = fifth as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                            first = launchedJob
                            second = observerRef
                            this.label = 1
                            // The body waits on a cancellable continuation built from its own
                            // intercepted continuation; label 1 is set first, so however the
                            // waiter is resumed, the body continues in the label 1 branch.
                            val waiter = kotlinx.coroutines.CancellableContinuationImpl<Unit>(ContinuationUtils.intercepted(this) as Continuation<Unit>, 1)
                            waiter.initCancellability()
                            val startEvent = androidx.lifecycle.Lifecycle.Event.ON_START
                            val stopEvent = androidx.lifecycle.Lifecycle.Event.ON_STOP
                            val mutex = kotlinx.coroutines.sync.Mutex()
                            // The observer receives the start and stop events, the job ref, the
                            // scope, the waiter, a new Mutex and the block; it is recorded in
                            // observerRef before addObserver so that cleanup can remove it.
                            val observer = RepeatObserver(startEvent, launchedJob, scope, stopEvent, waiter, mutex, block)
                            observerRef.element = observer
                            lifecycle.addObserver(observer)
                            // Anything thrown while setting up or waiting becomes the failure, so
                            // the cleanup still runs before the failure is rethrown.
                            waitResult = waiter.getResult()
                        } catch (e: Throwable) {
                            return@run e
                        }
                        val suspended = COROUTINE_SUSPENDED
                        if (waitResult === suspended) {
                            return suspended
                        }
                        return@run null
                    }
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 1 resume: a failed resume is caught the same way, so a cancelled wait
                    // still releases the job and the observer.
                    observerRef = second as ValueRef
                    launchedJob = first as ValueRef
                    try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Cleanup shared by both paths: cancel the launched job if there is one, remove
                // the observer, then rethrow any failure, or else return Unit.
                val job = launchedJob.element as JobHandle?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.element as StateObserver?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            8 -> {
                // Emits an empty list first, then the Sesame search results for the query.
                val provider = fifth as SesameSearchSource
                val connection = provider.connection
                val query = fourth as String
                val collector = second as Emitter
                val label = this.label
                val unit = Unit
                val empty = EmptyLists.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                val searchResult: Any?
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    searchResult = result
                } else {
                    if (label == 3) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        // The empty list is emitted before any search, so a collector sees cleared
                        // results first; a blank query stops right after this emit.
                        second = collector
                        this.label = 1
                        if (collector.emit(empty, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // isBlank treats a whitespace-only query as empty, so no search runs for it.
                    if (query.isBlank()) {
                        return unit
                    }
                    second = collector
                    first = provider
                    third = query
                    this.label = 2
                    // A SafeContinuation over the intercepted continuation lets the Sesame
                    // callback resume the body from wherever it is called; label 2 is set
                    // beforehand.
                    val waiter = kotlin.coroutines.SafeContinuation(ContinuationUtils.intercepted(this) as Continuation<Any?>)
                    val callback = SuggestOnComplete { results -> waiter.resumeWith(kotlin.Result.success(results)) }
                    // When the connection is not ready, no search is started and this waits until
                    // the waiter is resumed below with no results.
                    if ((connection as SesameConnectionImpl).isReady()) {
                        SesameFrontend.search(query, 0, 8, true, callback, 4)
                    } else {
                        waiter.resumeWith(kotlin.Result.success(null))
                    }
                    // If the waiter was already resumed, as on the not-ready path, getOrThrow
                    // returns that value directly; otherwise it returns COROUTINE_SUSPENDED, and
                    // the callback later resumes the label 2 branch.
                    searchResult = waiter.getOrThrow()
                    if (searchResult === suspended) {
                        return suspended
                    }
                }
                // A null result or null suggestions leave items null, so the empty list is emitted
                // instead.
                val results = searchResult as SearchResults?
                val suggestions = results?.suggestions
                val items: ArrayList<SearchSuggestionItem>?
                if (suggestions != null) {
                    items = ArrayList()
                    // Shortcuts of type suggestion are dropped unless the provider shows
                    // suggestions; the rest become rows only when the connection converts them to
                    // a non-null result.
                    for (shortcut in suggestions as Iterable<SesameShortcut>) {
                        var converted: SesameResult? = null
                        val item: SearchSuggestionItem?
                        if ((provider.showSuggestions || shortcut.type != "suggestion")
                            && (connection as SesameConnectionImpl).getShortcut(shortcut).also { converted = it } != null
                        ) {
                            item = SearchSuggestionItem(provider.owner, converted, 1, 1)
                        } else {
                            item = null
                        }
                        if (item != null) {
                            items.add(item)
                        }
                    }
                } else {
                    items = null
                }
                val emitted: Any? = items ?: empty
                // The slots are cleared before the last emit, since the label 3 resume needs none
                // of them.
                second = null
                first = null
                third = null
                this.label = 3
                if (collector.emit(emitted, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            9 -> return loadIcon(result)
            11 -> return showThemePreview(result)
            else -> {
                // Fetches the weather for the location in fourth, in the language in fifth, using
                // the stored user's token and a key from refreshScheduler.
                val repository = third as ServiceHost
                val label = this.label
                val url: HttpUrl
                val token: String
                val key: Any?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // A missing user, or a user without a token, fails with NoWeatherDataException
                    // before any request is made.
                    val account = repository.weatherClient.getCurrentUser()
                    val storedToken = account?.token
                    if (account == null || storedToken == null) {
                        throw NoWeatherDataException("st missing", null, 6)
                    }
                    token = storedToken
                    val location = fourth as GeoLocation
                    val language = fifth as String
                    // The URL is the API base with a weather2 path segment and lat, long and lang
                    // query parameters taken from the captured values.
                    val builder = UrlBuilder()
                    ApiConfig.applyBaseUrl(builder, true)
                    builder.addPathSegment("weather2")
                    builder.addQueryParameter("lat", location.latitude.toString())
                    builder.addQueryParameter("long", location.longitude.toString())
                    builder.addQueryParameter("lang", language)
                    url = builder.build()
                    val keyProvider = repository.refreshScheduler
                    // The token and URL are saved in first and second because getToken may
                    // suspend, and the label 1 resume builds the request from them.
                    first = token
                    second = url
                    this.label = 1
                    key = keyProvider.getToken()
                    val suspended = COROUTINE_SUSPENDED
                    if (key === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    url = second as HttpUrl
                    token = first as String
                    ResultChecks.throwOnFailure(result)
                    key = result
                }
                // The request body carries the key returned by getToken together with the user's
                // token.
                val body = WeatherRequestBody(key as String, token)
                // A JSON POST of the body to the URL, as ServiceHost.fetchWeather has it built here.
                val request = HttpExecutor.buildPostRequest(repository.dispatchers, url, body, WeatherRequestBody.serializer(), null, 8)
                try {
                    val response = HttpExecutor.executeRequest(repository.dispatchers, request, BodyReader(1)) as String
                    // The response is parsed with the current time before it is cached, so a body
                    // that fails to parse is never written to the cache.
                    val weather = repository.parseForecast(response, System.currentTimeMillis())
                    ServiceHost.writeCache(repository, response)
                    return weather
                } catch (e: ServerConnectionException) {
                    throw NoWeatherDataException(null, e, 5)
                } catch (e: SerializationException) {
                    throw NoWeatherDataException(null, e, 5)
                } catch (e: IOException) {
                    throw NoWeatherDataException(null, e, 5)
                }
            }
        }
    }

    /**
     * Starts a run: creates a fresh coroutine bound to the completion p2 with p1 as its value,
     * then runs its first step with Unit; the result is either the body's value or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as ContinuationHandle, p1) as LauncherCoroutine).invokeSuspend(Unit)
    }

    /**
     * Copies this instance's captured slots into a new instance for completion. Only kinds 0, 4
     * and 8 use value, and any kind without its own branch is rebuilt as kind 10.
     */
    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        when (kind) {
            0 -> {
                // For kind 0 the value becomes third, which the body returns once the list is
                // exhausted.
                val coroutine = LauncherCoroutine(fourth, fifth, completion, 0)
                coroutine.third = value
                return coroutine
            }
            1 -> return LauncherCoroutine(
                first as AppSelectionFragment,
                second as DialogStateTracker, third as ArrayList<*>,
                fourth as ArrayList<*>, completion
            )
            2 -> return LauncherCoroutine(
                first as Context, second as String,
                third as SaveLocation, fourth as String,
                fifth as AsyncFunction2, completion
            )
            3 -> return LauncherCoroutine(first, second, third, fourth, fifth, completion, 3)
            4 -> {
                // For kind 4 the value becomes second, the Emitter that receives the icon groups;
                // first is left free for the parser.
                val coroutine = LauncherCoroutine(third, fourth, fifth, completion, 4)
                coroutine.second = value
                return coroutine
            }
            // Kind 5 does not copy fourth, so each run starts without a parked list.
            5 -> return LauncherCoroutine(
                first as EntryAdapter<*>,
                second, third as kotlinx.coroutines.Deferred<*>,
                fifth as ScrollRequest, completion
            )
            6 -> return LauncherCoroutine(first, second, third, fourth, fifth, completion, 6)
            // Kind 7 copies only the lifecycle, scope and block, leaving first and second free for
            // the job and observer refs.
            7 -> return LauncherCoroutine(third, fourth, fifth, completion, 7)
            8 -> {
                // For kind 8 the value becomes second, the Emitter, while fourth and fifth carry
                // the query and the search source.
                val coroutine = LauncherCoroutine(fourth, fifth, completion, 8)
                coroutine.second = value
                return coroutine
            }
            // Kind 9 leaves first empty for the load result saved during showIcon.
            9 -> return LauncherCoroutine(
                second as IconLabelHolder, third as IconRequest,
                fourth as IconState, fifth as IconCallback, completion
            )
            11 -> return LauncherCoroutine(
                first as ThemePreviewViewHolder, second as ThemeWallpaperHolder,
                third as ThemeItem, fourth as ThemeSource, completion
            )
            else -> return LauncherCoroutine(third, fourth, fifth, completion, 10)
        }
    }
}
