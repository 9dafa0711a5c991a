package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

/**
 * POSTs an empty body to [url] (as ApiRequests.postEmpty builds it), with what [configure] adds to
 * the request (the device headers), and decodes the response as [T] off the main thread; error
 * responses become exceptions as in executePendingRequest.
 */
suspend inline fun <reified T> ApiClient.postEmpty(url: HttpUrl, configure: RequestBuilder.() -> Unit): T {
    val builder = RequestBuilder()
    builder.url = url
    ApiRequests.postEmpty(builder)
    builder.configure()
    val request = builder.build()
    return withContext(Dispatchers.IO) { executePendingRequest<T>(request) }
}

/** ApiRequests.addDeviceHeaders on this request: the device id, and a signed-in session's token. */
fun RequestBuilder.addDeviceHeaders(key: LabelKey) = ApiRequests.addDeviceHeaders(this, key)
