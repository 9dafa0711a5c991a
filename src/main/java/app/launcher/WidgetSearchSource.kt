package app.launcher

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * The search's widget source: the installed widget providers the widget picker lists
 * (WidgetHostManager.queryProviders, every profile, private space left out as the picker does),
 * those whose label matches the query, as search result rows. Labels and query are compared in the
 * label indexer's transliterated form, as the app source compares them.
 */
class WidgetSearchSource(
    @JvmField val indexer: Formatter,
    @JvmField val context: Context,
) : BaseLoader() {

    /** The app's widget host (bound once in the root scope; the search page has no own part for it). */
    private val widgetHost: WidgetHostManager by lazy {
        GlobalContext.get().get<WidgetHostManager>(WidgetHostManager::class, null, null)
    }

    override fun matches(query: String): Boolean = query.isNotEmpty()

    override fun search(query: String, previous: String): DataFlow = object : SuspendStream() {
        override suspend fun collectTo(emit: suspend (Any?) -> Unit) {
            emit(if (matches(query)) find(query) else emptyList<Any?>())
        }
    }

    /** The rows (type 1: no suffix text) of the providers whose label contains [query]. */
    fun find(query: String): List<Any?> {
        val labels = indexer as LabelIndexer
        val key = labels.transliterate(query, false) ?: return emptyList<Any?>()
        val host = widgetHost
        val providers = host.queryProviders(null, true)
        val rows = ArrayList<Any?>()
        for ((index, info) in providers.withIndex()) {
            val widget = WidgetSource(index, info, host.dispatcher.gridSize.payload)
            if (widget.isPrivateSpace) continue
            val label = labels.transliterate(widget.label, false) ?: continue
            if (label.contains(key)) rows.add(SearchSuggestionItem(context, widget, 1, 1))
        }
        return rows
    }
}
