/*
 * Builds a request for one package's app info and runs it through the environment, returning the
 * parsed response. The URL comes from the API base plus a path and query, and the auth headers
 * pair a freshly fetched token with the user's token.
 */
package app.launcher

import dralalio.launcher.backend.categorization.model.AppInfoResponse
import kotlinx.serialization.json.Json

internal suspend fun SimilarAppsRepository.fetchAppInfo(packageName: String): AppInfoResponse? {
    // Returns null before any request is built when there is no current user or that user has no
    // token.
    val currentUser = accountService.getCurrentUser() ?: return null
    val tags = currentUser.token ?: return null
    val urlBuilder = UrlBuilder()
    applyApiBase(urlBuilder, true)
    urlBuilder.addPathSegment("app-info")
    urlBuilder.addQueryParameter("pkg", packageName)
    // The c parameter sends the cache DAO's logging permission as the text true or false.
    urlBuilder.addQueryParameter("c", (cacheDao as AnalyticsController).isLoggingAllowed().toString())
    val url = urlBuilder.build()
    val token = apiService.fetchToken()
    val payload = UserLabelKey(token, tags)
    val requestBuilder = RequestBuilder()
    requestBuilder.url = url
    addAuthHeaders(requestBuilder, payload)
    val request = requestBuilder.build()
    val serializer = AppInfoResponse.serializer()
    return environment.executePendingRequest<AppInfoResponse>(request)
}
