package app.launcher

import kotlinx.coroutines.channels.Channel

/**
 * Hands the billing client's setup result from the connection callback to the connection attempt
 * waiting for it. Only the latest result is kept until it is taken.
 */
class BillingSetupResult {
    private val results = Channel<ApiResult>(Channel.CONFLATED)

    /** Called by the client's connection callback with the setup result. */
    fun writeShort(result: ApiResult) {
        results.trySend(result)
    }

    /** Suspends until the next setup result arrives. */
    suspend fun awaitResult(): ApiResult = results.receive()
}
