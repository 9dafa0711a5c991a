/*
 * Builds search-suggestion requests and runs a parser on them. encodeUrl normalizes the query,
 * percent-encodes it and inserts it into urlFormat. requestSuggestions builds the request, adding
 * a browser User-Agent only on request, and runs the given parser on Dispatchers.IO.
 * fetchSuggestions supplies parseResponse as that parser. Known HTTP and parse failures are logged
 * and give an empty list.
 */
package app.launcher

import android.net.Uri
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ParseServerResponseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.Request
import app.launcher.ApiClient as BackendClient

abstract class SearchEngine(
    val serverId: Int,
    val name: String,
    val baseUrl: String,
    val urlFormat: String,
    val nameResId: Int,
    val iconResId: Int,
    val colorResId: Int
) {
    abstract suspend fun buildRequest(query: String): Any?

    suspend fun requestSuggestions(
        apiClient: BackendClient,
        query: String,
        addUserAgent: Boolean,
        startParser: SearchEngine.(BackendClient, Request) -> List<Any?>
    ): List<Any?> {
        val url = encodeUrl(query)
        val request = Request.Builder().apply {
            url(url)
            // Without addUserAgent the request carries no User-Agent header from this code.
            if (addUserAgent) {
                header(
                    "User-Agent",
                    "Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/136.0.7103.126 Mobile Safari/537.36"
                )
            }
        }.build()
        try {
            // The parser runs on the IO dispatcher, and its list is returned to the caller's
            // context.
            return withContext(Dispatchers.IO) {
                startParser(apiClient, request)
            }
        } catch (anyException: Exception) {
            // HttpException maps to an access message. Parse, argument and index errors map to a
            // format message. Anything else is rethrown unlogged, including cancellation.
            val recoveredEx = when (anyException) {
                is HttpException -> "URL changed or cannot be accessed"
                is ParseServerResponseException,
                is IllegalArgumentException,
                is IndexOutOfBoundsException -> "format of returned JSON has changed"

                else -> throw anyException
            }
            ErrorLogger.logError(
                anyException,
                "$name's suggestion API might have changed ($recoveredEx)"
            )
            return emptyList()
        }
    }

    fun encodeUrl(query: String): String {
        // Uri.encode turns a space into %20, and String.format puts the encoded text at
        // urlFormat's placeholder.
        val encodedQuery = Uri.encode(query.normalize().toString())
        return String.format(urlFormat, encodedQuery)
    }

    companion object {
        /**
         * Declared inside the companion, so callers need it in scope. It sends no User-Agent by
         * default.
         */
        suspend fun SearchEngine.fetchSuggestions(
            apiClient: BackendClient,
            query: String,
            addUserAgent: Boolean = false
        ): List<Any?> {
            return requestSuggestions(apiClient, query, addUserAgent, SearchEngine::parseResponse)
        }
    }
}
