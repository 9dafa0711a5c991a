/*
 * Shows the icon choices for one app entry as a list page: it loads the icon pack once its scope
 * starts, then compute builds either group headers with one expanded group or, while a query is
 * set, a searched list of icons. setQuery and shouldRestore change the query, rebuild the header
 * and request a recompute. Icon items are cached by drawable name and get setCustomIcon as their
 * callback, which launches a reset of the app's custom icon through the icon loader. attach and
 * detach set the shared active flag to true and false.
 */
package app.launcher

import android.graphics.drawable.Drawable
import app.launcher.SpacerItem2 as SpacerItem
import android.util.LruCache
import android.view.View
import dralalio.launcher.R
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CustomIconSearchItem(
    private val dataSource: LauncherLookup,
    private val iconEntry: AppEntry,
    callbacks: Callbacks,
    private val host2: EventBus,
    private val iconProvider: IconProvider,
    sizeManager: BadgeRenderer,
    private val iconLoader: Marker10,
    private val iconSource: SingleRefHolder,
    private val scope: Widget,
    private val scopeProvider: CoroutineScope3,
    private val dispatcher2: RemoteSettings,
) : DeferredUpdateNode(callbacks, PageType.CUSTOM_ICON), ToolbarSearchListener {

    /**
     * An empty query means browse mode (groups) in compute and the search-hint header; any text
     * switches to search mode.
     */
    private var query = ""
    private val iconSize = (sizeManager as IconSizeManager).getMaxIconSize()
    /**
     * Starts with no groups, so a compute that runs before initScope's load finishes shows no pack
     * icons.
     */
    private var iconPack = CustomIconPack(emptyList())
    /**
     * Created on first use, then the same tile instance is added on every compute.
     */
    private val defaultIcon by lazy(LazyThreadSafetyMode.NONE) {
        FallbackIconItem()
    }

    /**
     * The app's own icon as a choice (a home_tile_custom_icon tile, view type 52): a tap stores a
     * FallbackAdapter (no package: the app's own icon, as IconFactory.createIconSource reads a
     * stored one back) as the app's custom icon, as the pack picker stores its choice
     * (LaunchCoroutine kind 22).
     */
    private inner class FallbackIconItem : EventHandler(52, IdGenerator.counter.getAndIncrement()) {
        override fun bind(holder: ViewHolderBase) {
            val tile = holder as HeaderIconViewHolder
            tile.headerTextView.text = iconEntry.label
            // The image comes from a suspend lambda started straight on Mapper's continuation; if
            // loadIcon returns null, null is passed on without wrapping.
            tile.setImage(null, Mapper { continuation ->
                @Suppress("UNCHECKED_CAST")
                (suspend { loadIcon()?.let { iconRenderer.wrapIcon(it, null, false) } })
                    .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Drawable?>)
            })
        }

        override fun onClick(badge: Badge, holder: ViewHolderBase, view: View) {
            // className is null when the entry is not a CategoryItem or has no component; the
            // FallbackAdapter is built either way.
            val className = (iconEntry as? CategoryItem)?.componentName?.component?.className
            val fallback = FallbackAdapter(null, className, null)
            scopeProvider.launch { (iconLoader as CustomIconResetter).resetIconFor(iconEntry, TileItem(fallback, null), false) }
        }
    }
    /**
     * Holds at most 100 items keyed by drawable name, so recomputes and repeated searches reuse
     * the same item objects.
     */
    private val iconCache = LruCache<String, CustomIconItem>(100)

    /**
     * shouldRestore clears a non-empty query only while this is false.
     */
    var loading = false
    /**
     * Set in initScope; the default tile is added only after that.
     */
    private var started = false

    private val loadingState = (host2 as WallpaperLauncher).activeFlag

    private val iconRenderer: IconFactory = iconProvider.getOrCreateHelper()

    /**
     * Must be rebuilt whenever query changes, since createHeader reads it.
     */
    private var header = createHeader()
    /**
     * Height is the toolbar height plus the toolbar padding dimension; onComplete recomputes it.
     */
    private var paddingItem = run {
        val host = this.host as FavoritesPaddingController
        SpacerItem(host.toolbarHeight + DimensionUtils.toPixels(
            host.context, R.dimen.toolbar_padding_size))
    }

    private val iconPackKey = dataSource.resolver as ComponentResolver
    private val iconResolver = ShortcutLabels.keyOf(iconEntry)

    override fun initScope() {
        super.initScope()
        started = true
        // The pack loads in the binding scope, and requestUpdate then recomputes with the loaded
        // groups.
        binding.launch {
            iconPack = dataSource.loadIconPack()
            requestUpdate()
        }
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun bindView(view: View) {
        // After the base binding, an event asks for the keyboard on the toolbar's edit text.
        super.bindView(view)
        (host2 as WallpaperLauncher).busyFlag.post(EasterEggEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT)
    }

    override fun isUpdatable(): Boolean {
        return false
    }

    override fun onComplete() {
        val host = this.host as FavoritesPaddingController
        paddingItem = SpacerItem(host.toolbarHeight + DimensionUtils.toPixels(
            host.context, R.dimen.toolbar_padding_size))
        super.onComplete()
    }

    override fun shouldRestore(): Boolean {
        // Back clears a query first and consumes the press; only a later press reaches the base
        // handling.
        if (!loading && query.isNotEmpty()) {
            query = ""
            header = this.createHeader()
            requestUpdate()
            return true
        }

        if (super.shouldRestore()) {
            // The list scrolls to the icon's entry on the current screen before back is reported
            // as handled.
            homeScrollController().scrollToItem(iconEntry, getStateHolder().currentScreen)
            return true
        }
        return false
    }

    override fun setQuery(query: String) {
        this.query = query
        header = this.createHeader()
        requestUpdate()
    }

    override fun getHeaderState(): StatusValue {
        return header
    }

    override fun getPlaceholders(): PlaceholderInfo {
        return PlaceholderInfo(query, null)
    }

    override fun detach() {
        super.detach()
        loadingState.value = false
        query = ""
        header = this.createHeader()
    }

    private var fallbackIcon = false

    private var entries: ArrayList<TextChangeAction>? = null

    override suspend fun compute(): Any {
        val drawable = loadIcon()

        val queryEnabled = query.isNotEmpty()

        if (!queryEnabled) {
            val items = ArrayList<EventHandler>().apply {
                this += paddingItem

                // Built once from the store's group names, each becoming a header with its index,
                // and kept in the field for later computes.
                var entries = this@CustomIconSearchItem.entries
                if (entries == null) {
                    val groups = dataSource.iconStore.primary as List<*>
                    val availableGroups = ConfettiColorResolver(groups.size)

                    entries = ArrayList(groups.mapIndexed { index, group ->
                        val item = iconProvider
                        TextChangeAction(this@CustomIconSearchItem, group as String, availableGroups, index, item)
                    })

                    this@CustomIconSearchItem.entries = entries
                }

                // For example, with one group name, the first pack group's icons are listed flat;
                // with no pack groups, only the default tile, once started.
                if (entries.size <= 1) {
                    // With at most one group its icons are shown without a group header
                    val group = iconPack.groups.firstOrNull()

                    if (group != null) {
                        group.icons.forEach { this += createItem(it, iconPackKey, drawable) }
                    } else {
                        if (started) {
                            this += defaultIcon
                        }
                    }
                } else {
                    // lastLabel picks the expanded group: with headers A and B and lastLabel "A",
                    // the list is A, A's icons, B. If no pack group has that title, the default
                    // tile stands in and fallbackIcon is set.
                    val label = lastLabel
                    entries.forEach { entry ->
                        val title = entry.id
                        this += entry

                        if (label == title) {
                            val group = iconPack.groups.firstOrNull { it.title == title }
                            if (group == null) {
                                fallbackIcon = true
                                this += defaultIcon
                            } else {
                                fallbackIcon = false
                                group.icons.forEach { this += createItem(it, iconPackKey, drawable) }
                            }
                        }
                    }
                }
            }

            return ScreenContent(items, emptyList<Any>())
        } else {
            return buildEntries(drawable)
        }
    }


    override fun attach() {
        super.attach()
        loadingState.value = true
    }

    /**
     * A cached item is returned as is, so it keeps the drawable and resolver it was first built
     * with.
     */
    private fun createItem(
        entry: IconEntry,
        iconPackKey: ComponentResolver,
        drawable: Drawable?,
    ): CustomIconItem {
        val label = entry.drawableName
        val cached = iconCache.get(label)
        if (cached != null) {
            return cached
        }
        val item = CustomIconItem(
            context, entry, iconRenderer, iconPackKey, drawable,
            iconSize, this::setCustomIcon, iconResolver
        )
        iconCache.put(entry.drawableName, item)
        return item
    }

    private fun setCustomIcon(entry: IconEntry) {
        // If resolveInfo gives no icon source, the coroutine returns without changing the icon.
        scopeProvider.launch { (iconLoader as CustomIconResetter).resetIconFor(iconEntry, TileItem(dataSource.resolveInfo(entry.drawableName) as IconSource? ?: return@launch, null), false) }
    }

    private suspend fun loadIcon(): Drawable? {
        // Reads the app's icon through the loader's settings source.
        return loadAppIcon((iconLoader as CustomIconResetter).settingsSource, iconEntry, true) as Drawable?
    }

    @JvmField var lastLabel: CharSequence? = null

    private var lastResult: IconSearchResult? = null

    private suspend fun buildEntries(
        drawable: Drawable?,
    ): ScreenContent {
        // Compares against the last searched query, not the last typed one, before searching.
        debounceQuery(query, lastResult?.query ?: "")

        // Snapshots taken before switching threads, so the background search sees one consistent
        // pack, previous result and query even if setQuery runs meanwhile.
        val pack = iconPack
        val previous = lastResult
        val text = query
        val target = scope
        val search = { pack.search(text, previous, target) }
        val result = withContext(Dispatchers.Default) { search() }
        // The next search gets this result as its previous one.
        lastResult = result

        val icons = result.icons.map { createItem(it, iconPackKey, drawable) }
        // Room for the icons plus the padding item and the default tile.
        val items = ArrayList<EventHandler>(icons.size + 2)
        items.add(paddingItem)
        items.addAll(icons)
        if (started) {
            items.add(defaultIcon)
        }

        return ScreenContent(items, emptyList<Any>())
    }

    private fun createHeader(): StatusValue {
        if (query.isEmpty()) {
            return StatusValue(
                R.drawable.ic_ip_act_search,
                2,
                context.getString(R.string.search_apps_hint),
                false
            )
        }
        return StatusValue(R.drawable.ic_ip_act_keyboard, 2, null, false)
    }

    /**
     * Combines the same fields equals compares, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + iconPackKey.hashCode()
        result = 31 * result + iconEntry.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomIconSearchItem) return false
        if (!super.equals(other)) return false
        return iconPackKey == other.iconPackKey
                && iconEntry == other.iconEntry
    }

    companion object {
        // Waits while typing: after a single deleted character, or when the query grew by one
        // character to a power-of-two length above 3
        private suspend fun debounceQuery(query: String, previousQuery: String) {
            // Example: "abc" to "abcd" grew by one to length 4, and 4 and 3 is 0, so it waits 500
            // ms; "abcd" to "abcde" gives 5 and 4 = 4, no wait; "abc" to "ab" is one deletion, so
            // it waits.
            val length = query.length
            val previousLength = previousQuery.length
            if (abs(length - previousLength) == 1 &&
                (length == previousLength - 1 || length > 3 && length and (length - 1) == 0)
            ) {
                delay(500L)
            }
        }
    }

}
