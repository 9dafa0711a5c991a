package app.launcher

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import okhttp3.HttpUrl

/** The Kotlin callers' forms of ApiRequests.applyBaseUrl, which reads the backend's address setting. */
fun HttpUrl.Builder.applyBaseUrl(secure: Boolean = true) = ApiRequests.applyBaseUrl(this, secure)

@JvmName("applyBaseUrlTo")
fun applyBaseUrl(builder: HttpUrl.Builder, secure: Boolean = true) = ApiRequests.applyBaseUrl(builder, secure)

fun HttpUrl.Builder.applyApiBase(secure: Boolean = true) = ApiRequests.applyBaseUrl(this, secure)

@JvmName("applyApiBaseTo")
fun applyApiBase(builder: HttpUrl.Builder, secure: Boolean = true) = ApiRequests.applyBaseUrl(builder, secure)

/** Same as ApiRequests.addDeviceHeaders: the device id, and a signed-in session's token. */
fun addAuthHeaders(builder: RequestBuilder, key: LabelKey) = ApiRequests.addDeviceHeaders(builder, key)

/**
 * RequestBodyKt.buildPostRequest as the Kotlin callers write it: [body] encoded as JSON with the
 * client's format, POSTed to [url], with the caller's device and session headers when given.
 */
fun <T> ApiClient.buildRequest(url: HttpUrl, body: T, serializer: KSerializer<T>, headers: LabelKey?): Request =
    RequestBodyKt.buildPostRequest(this, url, body, serializer, headers, 0)

/**
 * Sends [request] and decodes the response body as [T] (ErrorParser kind 19, the body decoder,
 * with T's serializer); error responses become exceptions as in RequestBodyKt.executeRequest.
 * The serializer is looked up when the call runs, so the backend models written in Java (their
 * Companion.serializer()) are found too.
 */
inline fun <reified T> ApiClient.executePendingRequest(request: Request): T =
    RequestBodyKt.encodeBody(this, request, ErrorParser(19, serializer(kotlin.reflect.typeOf<T>()))) as T
