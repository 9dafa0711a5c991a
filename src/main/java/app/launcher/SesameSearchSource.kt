package app.launcher

import android.content.Context

/**
 * The search's Sesame source for a typed query: its rows are Sesame's shortcuts for the query
 * (LauncherCoroutine kind 8 emits no rows at once, then at most 8 shortcuts once Sesame answers).
 * [connection] is the Sesame integration (SesameManager), [showSuggestions] whether Sesame's
 * "suggestion" shortcuts are listed too, [owner] the context the result rows are built with.
 * It takes part only while the integration is active.
 */
class SesameSearchSource(
    @JvmField val connection: Downloader,
    @JvmField val showSuggestions: Boolean,
    @JvmField val owner: Context,
) : BaseLoader() {

    override fun matches(query: String): Boolean =
        query.isNotEmpty() && (connection as SesameManager).isIntegrationActive()

    // SearchController calls search for every typed query, so the integration check is made here.
    override fun search(query: String, previous: String): DataFlow =
        if (matches(query)) FlowCollector3(LauncherCoroutine(query, this, null, 8)) else FlowCollector3(3, emptyList<Any?>())
}
