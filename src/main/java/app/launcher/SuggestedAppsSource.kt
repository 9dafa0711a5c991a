package app.launcher

import android.content.Context

/**
 * The empty query's suggested apps: the most-used set MostUsedAppsTask writes into the feed
 * manager (its slot 6, [FeedManager.analytics]: the apps with enough weighted launches in the last
 * thirty days, already filtered by the show-most-used setting), as search result rows in the set's
 * order. SearchController swaps it for no rows while the Sesame integration is active.
 */
class SuggestedAppsSource(
    @JvmField val feeds: MarkerType,
    @JvmField val context: Context,
) : BaseLoader() {

    override fun matches(query: String): Boolean = query.isEmpty()

    override fun search(query: String, previous: String): DataFlow = object : SuspendStream() {
        override suspend fun collectTo(emit: suspend (Any?) -> Unit) {
            emit(if (matches(query)) rows() else emptyList<Any?>())
        }
    }

    /** A row (type 1: no suffix text) for each app of the most-used set. */
    fun rows(): List<Any?> {
        val mostUsed = (feeds as FeedManager).analytics.items ?: return emptyList<Any?>()
        return mostUsed.filterIsInstance<AppEntry>().map { SearchSuggestionItem(context, it, 1, 1) }
    }
}
