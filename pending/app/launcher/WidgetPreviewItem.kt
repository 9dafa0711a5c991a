package app.launcher

import android.widget.Toast

import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Widget picker page. It listens for widget binding events only while attached and reloads
 * suggestions on refresh and on any package or type change.
 */
class WidgetPreviewItem(
    @JvmField val scope: CheckedPartition,
    private val host: BaseNode,
    private val resetPageOnAttach: Boolean,
    private val options: WidgetPlacer,
    @JvmField val navigator: AppIdentifier,
    @JvmField val settingsLauncher: AppVersion,
    owner: Callbacks,
    @JvmField val repository: ProfileAppsController,
    @JvmField val widgetHostManager: HomeLayoutConfig,
    private val tracker: ErrorHandler,
    @JvmField val analytics: AppsProviderHolder
) : DeferredUpdateNode(owner, PageType.WIDGET_PREVIEW), WidgetBindingListener {

    lateinit var pickerCallback: PickerCallback

    val titleRes: Int = R.string.app_options_select_widget

    // The header placeholder, built once (ShortcutPreviewPage does the same with its own).
    private val placeholderInfo = PlaceholderInfo(context.getText(R.string.app_options_select_widget), 1, false)

    override fun getPlaceholders(): PlaceholderInfo = placeholderInfo

    init {
        context.packageManager
    }

    @JvmField var suggestions: List<ComponentInfo2> = emptyList()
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

    override fun onRefresh() {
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
            WidgetPreviewBuilder(this@WidgetPreviewItem).create()
        }
        if (preview.widgets.isEmpty()) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
        }
        return ScreenContent(preview.widgets, preview.buildList())
    }

    override fun attach() {
        super.attach()
        (widgetHostManager as WidgetHostManager).eventDispatcher.register(this)
        // Suggestions are loaded on every attach, not only at construction.
        refreshSuggestions()
    }

    fun refreshSuggestions() {
        binding.launch {
            suggestions = options.getSuggestedWidgets()
            // The list is always replaced, but a redraw is requested only when it has entries.
            if (suggestions.isNotEmpty()) {
                requestUpdate()
            }
        }
    }

    companion object
}
