package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ShortcutPreviewPage(
    @JvmField val viewScope: AppSet,
    baseNode: BaseNode,
    callbacks: Callbacks,
    @JvmField val settingsStore: ShortcutRepository,
    @JvmField val shortcutHelper: ProfileAppsController,
    private val iconLoader: ErrorReporter,
    private val launcher: Launcher2,
) : DeferredUpdateNode(callbacks, PageType.SHORTCUT_PREVIEW, null, false, baseNode, 0xC) {
    private val addShortcutItem = PlaceholderInfo(text = launcher.getText(R.string.pref_add_shortcut), value = null, flag = false)
    // The user whose app group is opened: only its shortcut rows are listed.
    @JvmField var job: PackageUser? = null
    // The app headers (the provider's variant 1), one per app with shortcuts.
    @JvmField var items: List<ShortcutsCountItem> = emptyList()

    /**
     * The superclass result is ignored, so this page always reports that it should be restored.
     */
    override fun shouldRestore(): Boolean {
        super.shouldRestore()
        return true
    }

    /**
     * The same add-shortcut item is returned every time, so the placeholder is never rebuilt.
     */
    override fun getPlaceholders(): PlaceholderInfo = addShortcutItem

    override suspend fun compute(): ScreenContent {
        // The provider runs on the IO dispatcher, and compute suspends until it returns.
        val result = withContext(Dispatchers.IO) {
            // Variant 0 of the provider builds this page's rows (ShortcutPreviewProvider is a
            // compiled suspend lambda: invoke(scope, continuation)).
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                ShortcutPreviewProvider(this@ShortcutPreviewPage, null, 0).invoke(this, cont)
            } as ItemListBuilder
        }
        return ScreenContent(result.items, result.scrollbarSections)
    }

    override fun attach() {
        super.attach()
        // Each attach starts a fresh deferred update, so items are reloaded after every reattach.
        updateDeferredItems()
    }

    override fun onPackagesChanged(added: Set<*>, changed: Set<*>, removed: Set<*>) {
        // Items are cleared before the update is relaunched, so stale entries are not shown. The
        // added, changed and removed sets are not read; any change triggers a full reload.
        items = emptyList()
        updateDeferredItems()
    }

    /** Loads the app headers (the provider's variant 1) into [items] on the IO dispatcher, then redraws. */
    fun updateDeferredItems() {
        binding.launch {
            @Suppress("UNCHECKED_CAST")
            items = withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    ShortcutPreviewProvider(this@ShortcutPreviewPage, null, 1).invoke(this, cont)
                }
            } as List<ShortcutsCountItem>
            requestUpdate()
        }
    }

    /** An app header was clicked: its group opens, or closes when it was the opened one. */
    fun onClickHeaderHsi(header: ShortcutsCountItem) {
        job = if (job == header.scope) null else header.scope
        requestUpdate()
    }

    /**
     * A shortcut row was clicked: the shortcut is added to the set this page adds to, and the page
     * goes back to its parent.
     */
    fun onClickShortcutPreviewHsi(row: ShortcutPreviewItem) {
        viewScope.add(row.shortcut)
        shouldRestore()
    }

    companion object
}
