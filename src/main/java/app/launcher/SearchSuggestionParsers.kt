package app.launcher

import android.util.Xml
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * The web search engines' suggestion requests: sent through the backend client's HTTP stack (a
 * status outside 2xx throws HttpException there) and the answer read in the engine's own format.
 */

/** The query as the suggestion URL takes it: trimmed as the search field's query is. */
fun String.normalize(): CharSequence = SearchController.normalizeQuery(this)

/** Sends [request] and returns its body text. */
fun ApiClient.execute(request: Request): String =
    (this as Lifecycle).execute<Any, String>(
        request,
        BackendResponseParser { response, _ -> response.body?.string() ?: "" },
        BackendErrorMapper(),
    )

/** The same, for a request built with OkHttp's builder (only its url is sent). */
fun ApiClient.execute(request: okhttp3.Request): String =
    execute(Request.Builder().url(request.url.toString()).build())

/**
 * The OpenSearch suggestion format most engines answer with: `["query", ["first", "second"]]`.
 * A body of another shape throws IllegalArgumentException or IndexOutOfBoundsException.
 */
fun SearchEngine.parseResponse(apiClient: ApiClient, request: Request): List<Any?> =
    Json.parseToJsonElement(apiClient.execute(request)).jsonArray[1].jsonArray.map { it.jsonPrimitive.content }

/** DuckDuckGo's autocomplete format: `[{"phrase": "first"}, {"phrase": "second"}]`. */
fun parseDuckDuckGoSuggestions(body: String): List<Any?> =
    Json.parseToJsonElement(body).jsonArray.map { it.jsonObject.getValue("phrase").jsonPrimitive.content }

/**
 * Google's toolbar format: `<toplevel><CompleteSuggestion><suggestion data="first"/>...`, the
 * suggestions in document order.
 */
fun parseGoogleSuggestions(body: String): List<Any?> {
    val parser = Xml.newPullParser()
    parser.setInput(StringReader(body))
    val suggestions = ArrayList<Any?>()
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType == XmlPullParser.START_TAG && parser.name == "suggestion") {
            parser.getAttributeValue(null, "data")?.let { suggestions.add(it) }
        }
    }
    return suggestions
}
