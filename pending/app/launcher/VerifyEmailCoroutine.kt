package app.launcher

import dralalio.launcher.backend.account.email.model.VerifyEmailRequest
import dralalio.launcher.niagarald.EmailApi
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException

internal suspend fun VerifyEmailCoroutine(
    delayStartLambda: EmailApi,
    targetUrl: String,
    delaySumMicrosecond: List<Byte>,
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
