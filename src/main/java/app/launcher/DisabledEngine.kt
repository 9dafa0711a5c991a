package app.launcher

/**
 * The "None" entry of the web search suggestion engines: choosing it turns suggestions off, so
 * it suggests nothing.
 */
class DisabledEngine(
    serverId: Int,
    name: String,
    baseUrl: String,
    urlFormat: String,
    nameResId: Int,
    iconResId: Int,
    colorResId: Int,
) : SearchEngine(serverId, name, baseUrl, urlFormat, nameResId, iconResId, colorResId) {
    override suspend fun buildRequest(query: String): List<Any?> = emptyList()
}
