package app.launcher

import android.content.Context
import android.net.Uri

/**
 * The search's "search the web" row: the query searched with the configured engine (the one the
 * web search suggestions use), opening the engine's result page. No row while the source is off
 * (SearchController turns it off for a URL query), for an empty query, or with no engine chosen.
 */
class WebSearchSource(
    @JvmField val engines: WebSearchSuggestionsManager,
    @JvmField val rows: AnimationHost3,
    @JvmField val context: Context,
) : BaseLoader() {

    override fun matches(query: String): Boolean = query.isNotBlank() && engines.isSelectedEngineEnabled()

    override fun search(query: String, previous: String): DataFlow = object : SuspendStream() {
        override suspend fun collectTo(emit: suspend (Any?) -> Unit) {
            val engine = engines.selectedEngine
            emit(
                if (!isEnabled || engine == null || !matches(query)) emptyList<Any?>()
                else listOf(
                    rows.createRow(
                        title = query.trim(), subtitleRes = engine.nameResId, iconRes = engine.iconResId,
                        setLayout = true, category = RowCategory.SEARCH,
                        onClick = { LinkOpener.openUrl(context, String.format(engine.baseUrl, Uri.encode(query.trim()))) },
                    ),
                ),
            )
        }
    }
}
