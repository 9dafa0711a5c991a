package app.launcher

import android.content.Context

/**
 * The search's app and shortcut sources: the launcher's apps (or, with [shortcuts], its pinned
 * shortcuts) whose label matches the query, as search result rows. Labels and query are compared
 * in the label indexer's transliterated form; labels that start with the query come first, then
 * labels with a word starting with it, then labels containing it, each group in the list's order.
 */
class AppSearchSource(
    @JvmField val appsProvider: AppsProviderHolder,
    @JvmField val indexer: Formatter,
    @JvmField val context: Context,
    @JvmField val shortcuts: Boolean,
) : BaseLoader() {

    override fun matches(query: String): Boolean = query.isNotEmpty()

    override fun search(query: String, previous: String): DataFlow = object : SuspendStream() {
        override suspend fun collectTo(emit: suspend (Any?) -> Unit) {
            emit(if (matches(query)) find(query) else emptyList<Any?>())
        }
    }

    /** The result rows of the entries whose label matches [query]. */
    fun find(query: String): List<Any?> {
        val labels = indexer as LabelIndexer
        val key = labels.transliterate(query, false) ?: return emptyList<Any?>()
        val entries = if (shortcuts) (appsProvider as LauncherModel).getShortcuts() else appsProvider.getActiveItems()
        val starting = ArrayList<AppEntry>()
        val wordStarting = ArrayList<AppEntry>()
        val containing = ArrayList<AppEntry>()
        for (item in entries) {
            val entry = item as? AppEntry ?: continue
            val label = labels.transliterate(entry.label, false) ?: continue
            when (labelMatchRank(label, key)) {
                0 -> starting.add(entry)
                1 -> wordStarting.add(entry)
                2 -> containing.add(entry)
            }
        }
        // Type 1: a row without a suffix text.
        return (starting + wordStarting + containing).map { SearchSuggestionItem(context, it, 1, 1) }
    }
}

/** How a transliterated [label] matches [key]: 0 it starts with it, 1 a word does, 2 it contains it, null not at all. */
fun labelMatchRank(label: String, key: String): Int? = when {
    label.startsWith(key) -> 0
    label.split(' ').any { it.startsWith(key) } -> 1
    label.contains(key) -> 2
    else -> null
}
