package app.launcher

import android.widget.Toast

import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Widget picker page. It listens for widget binding events only while attached and reloads
 * suggestions on refresh and on any package or type change.
 */
class WidgetPreviewItem(
    @JvmField val scope: CheckedPartition,
    private val host: BaseNode,
    private val resetPageOnAttach: Boolean,
    @JvmField val options: WidgetPlacer,
    @JvmField val navigator: AppIdentifier,
    @JvmField val settingsLauncher: AppVersion,
    owner: Callbacks,
    @JvmField val repository: ProfileAppsController,
    @JvmField val widgetHostManager: HomeLayoutConfig,
    @JvmField val tracker: ErrorHandler,
    @JvmField val analytics: AppsProviderHolder
) : DeferredUpdateNode(owner, PageType.WIDGET_PREVIEW), WidgetBindingListener {

    // The favourites padding the builder's top spacer takes (BaseNode.host, hidden here by the
    // page's own host).
    @JvmField val paddingController: Network2 = (this as BaseNode).host

    // The user whose group is opened: only its widget rows are listed.
    @JvmField var currentUser: PackageUser? = null

    lateinit var pickerCallback: PickerCallback

    val titleRes: Int = R.string.app_options_select_widget

    // The header placeholder, built once (ShortcutPreviewPage does the same with its own).
    private val placeholderInfo = PlaceholderInfo(context.getText(R.string.app_options_select_widget), 1, false)

    override fun getPlaceholders(): PlaceholderInfo = placeholderInfo

    init {
        context.packageManager
    }

    @JvmField var suggestions: List<WidgetGroup> = emptyList()
    @JvmField val suggestionCard = TitledSizeItem(
        R.drawable.ic_ip_act_suggestion,
        context.getString(R.string.add_favorites_suggestions_title)
    )

    /**
     * Undoes the registration made in attach, so a detached page gets no more binding events.
     */
    override fun detach() {
        super.detach()
        (widgetHostManager as WidgetHostManager).eventDispatcher.unregister(this)
    }

    fun onRefresh() {
        refreshSuggestions()
    }

    /** The widget host's widgets changed: the picker list is computed again. */
    override fun onDataChanged() {
        requestUpdate()
    }

    /**
     * A type or package change can alter both the widget list and the suggestions, so both are
     * refreshed.
     */
    override fun onPackagesChanged(addedTypes: Set<*>, removedTypes: Set<*>, addedPackages: Set<*>) {
        requestUpdate()
        refreshSuggestions()
    }

    /**
     * With resetPageOnAttach set, this opens settings and reports the restore as handled, skipping
     * the default restore.
     */
    override fun shouldRestore(): Boolean {
        if (resetPageOnAttach) {
            SettingsActivity.Companion.openSettings(context, null)
            return true
        }
        return super.shouldRestore()
    }

    /**
     * The builder runs on the IO dispatcher. The toast runs after returning from it, and an empty
     * result still yields screen content.
     */
    override suspend fun compute(): Any {
        val preview = withContext(Dispatchers.IO) {
            runBuilder(0) as ItemListBuilder
        }
        if (preview.items.isEmpty()) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
        }
        return ScreenContent(preview.items, preview.scrollbarSections)
    }

    override fun attach() {
        super.attach()
        (widgetHostManager as WidgetHostManager).eventDispatcher.register(this)
        // Suggestions are loaded on every attach, not only at construction.
        refreshSuggestions()
    }

    fun refreshSuggestions() {
        binding.launch {
            val previous = suggestions
            @Suppress("UNCHECKED_CAST")
            suggestions = withContext(Dispatchers.IO) { runBuilder(1) } as List<WidgetGroup>
            // The list is always replaced, but a redraw is requested only when it has or had entries.
            if (suggestions.isNotEmpty()) {
                requestUpdate()
            }
            if (suggestions.isEmpty() && previous.isNotEmpty()) requestUpdate()
        }
    }

    /**
     * Runs one of WidgetPreviewBuilder's jobs (a compiled suspend lambda: invoke(scope,
     * continuation)): 0 lists the rows of [suggestions], 1 queries the providers for the groups.
     */
    private suspend fun kotlinx.coroutines.CoroutineScope.runBuilder(kind: Int): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            WidgetPreviewBuilder(this@WidgetPreviewItem, null, kind).invoke(this, cont)
        }

    /** A group header was clicked: it opens, or closes when it was the opened one. */
    fun onClickHeaderHsi(group: WidgetGroup) {
        currentUser = if (currentUser == group.user) null else group.user
        requestUpdate()
    }

    /**
     * A widget row was clicked: the widget is created into this page's stack and the page goes
     * back; a cancelled setup stays on the page (WallpaperSuspendLambda kind 6).
     */
    fun onClickOnWidgetPreviewHsi(row: WidgetRow) {
        CoroutineLauncher.launch(binding, null, 0, WallpaperSuspendLambda(this, row, null, 6), 3)
    }

    companion object
}
