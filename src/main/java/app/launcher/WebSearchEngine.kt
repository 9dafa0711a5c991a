/*
 * Maps a numeric engine id to one web search engine's name, search and suggestion URL templates,
 * label, icon and color, and fetches query suggestions for it. Ids 2 and 3 (DuckDuckGo, Google)
 * build and parse their own suggestion request, while every other id goes through
 * fetchSuggestions. Any id outside 1 to 4, including 0, yields Bing.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request as NetworkRequest
import app.launcher.ErrorLogger.logError

/**
 * Each when picks by the same engineId, so all arguments describe one engine; engineId 4 gives
 * Startpage's values and 7 gives Bing's.
 */
class WebSearchEngine(@JvmField val httpClient: ApiClient, val engineId: Int) : SearchEngine(
    when (engineId) { 1 -> 3; 2 -> 1; 3 -> 0; 4 -> 5; else -> 2},
    when (engineId) { 1 -> "Brave"; 2 -> "DuckDuckGo"; 3 -> "Google"; 4 -> "Startpage"; else -> "Bing"},
    when(engineId) {
        // Each template holds %s where the query goes.
        1 -> "https://search.brave.com/search?q=%s"
        2 -> "https://duckduckgo.com/?q=%s&ia=web"
        3 -> "https://www.google.com/search?q=%s"
        4 -> "https://www.startpage.com/sp/search?query=%s"
        else -> "https://www.bing.com/search?q=%s"
    },
    when(engineId) {
        1 -> "https://search.brave.com/api/suggest?q=%s"
        2 -> "https://duckduckgo.com/ac/?q=%s&kl=wt-wt"
        3 -> "https://suggestqueries.google.com/complete/search?output=toolbar&q=%s"
        4 -> "https://www.startpage.com/osuggestions?q=%s"
        else -> "https://www.bing.com/osjson.aspx?query=%s"
    },
    when (engineId) { 1 -> R.string.pref_brave_search; 2 -> R.string.pref_duckduckgo; 3 -> R.string.pref_google; 4 -> R.string.pref_startpage;else -> R.string.pref_bing },
    when (engineId) { 1 -> R.drawable.ic_ip_app_com_brave_browser; 2 -> R.drawable.ic_ip_app_com_duckduckgo_mobile_android; 3 -> R.drawable.ic_ip_app_com_google_android_googlequicksearchbox; 4 -> R.drawable.ic_ip_app_com_startpage_app;else -> R.drawable.ic_ip_app_com_microsoft_bing },
    when (engineId) { 1 -> R.color.brave; 2 -> R.color.duckduckgo; 3 -> R.color.google; 4 -> R.color.startpage; else -> R.color.bing }
) {
    // Returns suggestions for userInput; with engineId 0 the shared fetchSuggestions path serves
    // Bing, matching the constructor's choice.
    override suspend fun buildRequest(userInput: String): List<Any?> {
        return when (engineId) {
            // addUserAgent keeps its default (false) in every branch.
            0 -> fetchSuggestions(httpClient, userInput)
            1 -> fetchSuggestions(httpClient, userInput)
            2 -> {
                val request = NetworkRequest.Builder().url(encodeUrl(userInput)).build()
                // Execution and parsing run on Dispatchers.IO; any HttpException yields an empty
                // list, logged only for status 400 or 404, while other exceptions propagate.
                try { withContext(Dispatchers.IO) { parseDuckDuckGoSuggestions(httpClient.execute(request)) } }
                catch (e: HttpException) { if (e.statusCode == 400 || e.statusCode == 404) logError(e, "DuckDuckGo's suggestion API might have changed"); emptyList() }
            }
            3 -> {
                val request = NetworkRequest.Builder().url(encodeUrl(userInput)).build()
                // Same flow as the DuckDuckGo branch, with Google's parser.
                try { withContext(Dispatchers.IO) { parseGoogleSuggestions(httpClient.execute(request)) } }
                catch (e: HttpException) { if (e.statusCode == 400 || e.statusCode == 404) logError(e, "Google's suggestion API might have changed"); emptyList() }
            }
            else -> fetchSuggestions(httpClient, userInput)
        }
    }
}
