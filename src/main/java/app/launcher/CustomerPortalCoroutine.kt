/*
 * Fetches a customer-portal URL. It builds the endpoint on the base URL, posts the provider's
 * access token and portalConfig's token with device headers, then returns the url of the parsed
 * CustomerPortalResponse.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.CustomerPortalResponse

class CustomerPortalCoroutine(private val apiClient: ApiClient3, private val portalConfig: CoroutineState) {
    suspend fun run(): String {
        val authState = UrlBuilder()
        // The base URL must be applied before the path segments, because the segments are appended
        // in call order.
        ApiRequests.applyBaseUrl(authState, true)
        authState.addPathSegment("external-purchases")
        authState.addPathSegment("customer-portal")
        val urlBuilder = authState.build()
        val apiService = apiClient.provider
        val body = UserLabelKey(apiService.fetchAccessToken(), portalConfig.token)
        val postRequest = PostRequest()
        postRequest.url = urlBuilder
        ApiRequests.addDeviceHeaders(postRequest, body)
        val request = postRequest.build()
        val parser = ErrorParser(19, CustomerPortalResponse.serializer())
        val result = RequestBodyKt.encodeBody(apiClient.client, request, parser) as CustomerPortalResponse
        return result.url
    }
}
