package app.launcher

import dralalio.launcher.backend.account.email.model.VerifyEmailRequest
import dralalio.launcher.niagarald.AccountManager as EmailApi
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException

internal suspend fun VerifyEmailCoroutine(
    delayStartLambda: EmailApi,
    targetUrl: String,
    delaySumMicrosecond: List<String>,
    statusCode: Boolean
) {
    val client = delayStartLambda.httpClient
    try {
        val urlBuilder = UrlBuilder()
        applyBaseUrl(urlBuilder)
        urlBuilder.addPathSegment("verify-email")
        val keyUrl = urlBuilder.build()
        val verificationData = VerifyEmailRequest(targetUrl, delaySumMicrosecond, statusCode)
        val serializer = VerifyEmailRequest.serializer()
        // The token is fetched fresh for each request and sent in the auth header.
        val token = delayStartLambda.tokenProvider.getToken()
        client.send(
            client.buildRequest(keyUrl, verificationData, serializer, AuthHeader(token, false)),
            ErrorParser(21)
        )
    } catch (e: ServerUnreachableException) {
        throw VeException(0, e)
    } catch (e: ServerConnectionException) {
        throw VeException(3, e)
    }
}

/** The backend client the account manager's requests go through (its sessionStore). */
internal val EmailApi.httpClient: ApiClient
    get() = sessionStore

/** The source of the device token sent with account requests (the account manager's apiService). */
internal val EmailApi.tokenProvider: ApiService
    get() = apiService

/** Who a request comes from (LabelKey): the device token and whether a signed-in session comes with it. */
internal typealias AuthHeader = LabelKey

/** Sends the request; the handler turns the answer into the result (RequestBodyKt.executeRequest). */
internal fun ApiClient.send(request: Request, handler: BackendResponseParser): Any? =
    RequestBodyKt.executeRequest(this, request, handler)
