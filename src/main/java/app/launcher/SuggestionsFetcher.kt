/*
 * Builds the search section of the result list for a typed query as a flow of row lists. It emits
 * an empty list when no engine is selected and enabled. Otherwise it emits a first list at once:
 * the header, a link row when the query parses as a web address, and then either the
 * disabled-engine label or the search row followed by the offline row or cached suggestions. With
 * a data network it then fetches suggestions and emits a second, final list. The `lastSuggestions`
 * property carries rows from one call to the next, and this code reads, clears and replaces it.
 */
package app.launcher

import android.net.Uri
import android.util.Patterns
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun SearchSuggestions.fetchSuggestions(
    query: String,
    locale : String
): Flow<List<ListRow>> = flow {
    val engine = settings.selectedEngine
    val searchSuggestion = if (engine != null && settings.isSelectedEngineEnabled()) {
        // The engine's `baseUrl` is a format string that takes the trimmed, URI-encoded query, so
        // "a b" fills in as "a%20b".
        val formattedQuery = engine.baseUrl
            .format(Uri.encode(query.trim()))
        WebEngineConfig(query, formattedQuery)
    } else {
        null
    }
    if (searchSuggestion == null) {
        emit(emptyList())
        return@flow
    }
    // Cached suggestions are only reused while the query keeps its first letter
    if (lastSuggestions.isNotEmpty()) {
        val previousTitle = (lastSuggestions.first() as ActionRow).content.title
        // With a cached first title of "Weather", the query "wind" keeps the cache and "rain"
        // clears it. An empty title or an empty query also clears it.
        if (previousTitle.isEmpty() || query.isEmpty() ||
            previousTitle[0].lowercaseChar() != query[0].lowercaseChar()
        ) {
            lastSuggestions = emptyList()
        }
    }
    val searchTitle = searchSuggestion.query
    val searchUrl = searchSuggestion.url
    val newInstance = animationHost.createRow(
        title = searchTitle,
        setLayout = true,
        category = RowCategory.SEARCH,
        id = 412316860424L,
        onClick = { LinkOpener.openUrl(context, searchUrl) }
    )
    val urlFrom = urlFor(query.trim())
    val urlFrom2 = if (urlFrom == null) {
        urlFor("https://" + query.trim())
    } else {
        urlFrom
    }
    val linkRow = if (urlFrom2 != null) {
        animationHost.createRow(
            titleRes = R.string.button_open_link,
            subtitle = urlFrom2,
            subtitleMaxLines = 2,
            iconRes = R.drawable.ic_ip_act_link_diagonal,
            setLayout = true,
            category = RowCategory.SEARCH,
            id = requestId,
            onClick = { LinkOpener.openUrl(context, urlFrom2) }
        )
    } else {
        null
    }
    // This list is emitted before any network work, so the cached rows appear without waiting for
    // the fetch.
    emit(buildList<ListRow> {
        add(headerItem)
        if (linkRow != null) {
            add(linkRow)
        }
        val engineId = settings.selectedEngine?.serverId
        if (engineId != null && settings.disabledEngines.contains(engineId)) {
            add(stateLabel)
        } else {
            add(newInstance)
            // When fetching is skipped, the cached rows are replaced by the offline row and
            // the cache is cleared below.
            if (!hasDataNetwork()) {
                add(offlineRow)
            } else {
                addAll(lastSuggestions)
            }
        }
    })
    // When offline, the flow ends after the first emission. Clearing the cache stops the next call
    // from showing old rows.
    if (!hasDataNetwork()) {
        lastSuggestions = emptyList()
        return@flow
    }
    debounceFetch(query, locale)
    val view = buildList<ListRow> {
        add(headerItem)
        if (linkRow != null) {
            add(linkRow)
        }
        val engineId = settings.selectedEngine?.serverId
        if (engineId != null && settings.disabledEngines.contains(engineId)) {
            add(stateLabel)
        } else {
            // At most four web suggestions are shown
            settings.fetchSuggestions(query).map { suggestions ->
                suggestions.take(4).map { suggestion ->
                    val suggestionTitle = suggestion.text
                    // The URL uses the engine carried by each suggestion, not the currently
                    // selected engine.
                    val suggestionUrl = String.format(suggestion.engine.baseUrl, Uri.encode(suggestion.text))
                    animationHost.createRow(
                        title = suggestionTitle,
                        setLayout = true,
                        category = RowCategory.SEARCH,
                        id = IdGenerator.counter.getAndIncrement(),
                        onClick = { LinkOpener.openUrl(context, suggestionUrl) }
                    )
                }
            }.fold(
                onSuccess = { suggestions ->
                    add(newInstance)
                    lastSuggestions = suggestions
                    addAll(suggestions)
                },
                onFailure = { error ->
                    val serverError = error as ServerConnectionException
                    add(
                        animationHost.createRow(
                            titleRes = R.string.web_suggestions_data_saver_enabled_less_results,
                            subtitleRes = R.string.button_tap_to_learn_more,
                            iconRes = R.drawable.ic_ip_act_no_internet_connection,
                            setLayout = true,
                            category = RowCategory.SEARCH,
                            id = 412316860428L,
                            onClick = { ActionRunner(5, this@fetchSuggestions, serverError).invoke(null, null, null, null) }
                        )
                    )
                }
            )
        }
    }
    // This second emission follows the first and holds the fetched suggestions or the failure row.
    emit(view)
}

/**
 * The web address typed as [text], or null when it is none: a scheme is not added here, so a
 * bare host such as "example.com" gives null (the caller tries it again with https://).
 */
private fun urlFor(text: String): String? =
    if (Patterns.WEB_URL.matcher(text).matches()) text.toHttpUrlOrNull()?.toString() else null
