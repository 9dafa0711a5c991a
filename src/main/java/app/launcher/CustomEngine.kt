package app.launcher

/**
 * A search engine the suggestions list offers for searching only (Perplexity): it has a search
 * URL but no suggestion API, so it suggests nothing.
 */
class CustomEngine(
    id: Int,
    defaultName: String,
    baseUrl: String,
    publisher: String,
    nameResId: Int,
    iconResId: Int,
    colorResId: Int,
) : SearchEngine(id, defaultName, baseUrl, publisher, nameResId, iconResId, colorResId) {
    override suspend fun buildRequest(query: String): List<Any?> = emptyList()
}
