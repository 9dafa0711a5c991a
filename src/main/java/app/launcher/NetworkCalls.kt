package app.launcher

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkRequestBody
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.ByteString

/**
 * Conversions between coil's network types and OkHttp's, for [CallFactoryNetworkClient]: an image
 * request becomes an OkHttp request (its body read out first), and an OkHttp response becomes the
 * response coil reads.
 */
internal suspend fun NetworkRequest.toRequest(): Request {
    val request = Request.Builder()
    request.url(url)
    request.method(method, body?.readByteString()?.toRequestBody())
    for ((key, values) in headers.asMap()) {
        request.addHeader(key, values.joinToString(","))
    }
    return request.build()
}

private suspend fun NetworkRequestBody.readByteString(): ByteString {
    val buffer = Buffer()
    writeTo(buffer)
    return buffer.readByteString()
}

internal fun Response.toNetworkResponse(): NetworkResponse {
    return NetworkResponse(
        code = code,
        requestMillis = sentRequestAtMillis,
        responseMillis = receivedResponseAtMillis,
        headers = headers.toNetworkHeaders(),
        body = body?.source()?.let { NetworkResponseBody(it) },
        delegate = this,
    )
}

private fun Headers.toNetworkHeaders(): NetworkHeaders {
    val headers = NetworkHeaders.Builder()
    for ((key, value) in this) {
        headers.add(key, value)
    }
    return headers.build()
}

/**
 * Resumes [continuation] with the enqueued [call]'s response or failure, and cancels the call when
 * the waiting coroutine is cancelled. [kind] is the callback's slot in its callers' numbering.
 */
internal class CallContinuationCallback(
    private val kind: Int,
    private val call: Call,
    private val continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call fails too; its coroutine is already cancelled, so nothing is resumed.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }

    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (_: Throwable) {
        }
    }
}
