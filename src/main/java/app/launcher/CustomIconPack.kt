package app.launcher

import java.util.Locale

/**
 * A pack's icons as the custom icon picker (CustomIconSearchItem) shows them: its [groups], the
 * categories of its drawable XML in document order.
 */
class CustomIconPack(@JvmField val groups: List<IconCategory>) {

    /**
     * The icons whose name or drawable name contains [query] (case-insensitive), in pack order
     * and each once. When [query] extends the [previous] search's query, only that result's icons
     * are searched again. [target] is the picker's container key; it selects nothing.
     */
    fun search(query: String, previous: IconSearchResult?, target: Any?): IconSearchResult {
        val needle = query.lowercase(Locale.ROOT)
        val candidates = if (previous != null && previous.query.isNotEmpty() && query.startsWith(previous.query)) {
            previous.icons
        } else {
            groups.flatMap { it.icons }.distinct()
        }
        val icons = candidates.filter {
            it.displayName.lowercase(Locale.ROOT).contains(needle) || it.drawableName.lowercase(Locale.ROOT).contains(needle)
        }
        return IconSearchResult(query, icons)
    }
}

/** One search of the custom icon picker: the [query] and the [icons] it found. */
class IconSearchResult(@JvmField val query: String, @JvmField val icons: List<IconEntry>)

/** The pack's icons by category, as its icon store's source (ConfigLoader: the drawable XML) emits them. */
suspend fun LauncherLookup.loadIconPack(): CustomIconPack {
    val groups = ArrayList<IconCategory>()
    iconStore.createSource().collectEach { groups.add(it as IconCategory) }
    return CustomIconPack(groups)
}
