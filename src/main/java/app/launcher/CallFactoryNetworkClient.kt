/*
 * Sends a request through an OkHttp call factory asynchronously, suspending until a callback
 * resumes the coroutine with the response. The caller's block then reads that response.
 * Suspension, the callback and cancellation all share one call.
 */
package app.launcher

import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import app.launcher.CallContinuationCallback as ContinuationCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

internal class CallFactoryNetworkClient(
    private val callFactory: Call.Factory
) {
    suspend fun <T> execute(
        request: NetworkRequest,
        block: suspend (NetworkResponse) -> T
    ): T {
        val call = callFactory.newCall(request.toRequest())
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = ContinuationCallback(4, call, continuation)
            call.enqueue(callback)
            // The callback is also registered as the cancellation handler, so cancelling the
            // coroutine reaches it.
            continuation.invokeOnCancellation(callback)
        }
        // The response is closed once the block has consumed it, also on failure.
        return response.use { block(it.toNetworkResponse()) }
    }
}
