package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

/** A HEAD request to the URL the block builds. */
fun RequestBuilder.head(url: HttpUrl.Builder.() -> Unit): RequestBuilder =
    url(HttpUrl.Builder().apply(url).build()).method("HEAD", null)

/**
 * Builds a request with the block and sends it on the IO dispatcher without reading the answer's
 * body: a 2xx answer returns, any other throws HttpException, a transport failure
 * ServerUnreachableException. Without a block it is the server ping: HEAD to the backend's base
 * address.
 */
internal suspend fun Lifecycle.executeOnIo(
    build: RequestBuilder.() -> Unit = { head { applyBaseUrl(secure = false) } }
) {
    val request = RequestBuilder().apply(build).build()
    withContext(Dispatchers.IO) {
        execute<Any?, Unit>(request, BackendResponseParser { _, _ -> Unit }, BackendErrorMapper())
    }
}
