package app.launcher

import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Hands the result of a purchase flow from the billing client's purchases listener to the flow
 * waiting for it. Only the latest result is kept until it is taken.
 */
class PurchaseResultChannel : PurchaseResultSource {
    private val results = Channel<ApiResult>(Channel.CONFLATED)

    /** Called from the billing client's purchases listener. */
    fun offer(result: ApiResult) {
        results.trySend(result)
    }

    suspend fun receive(): ApiResult = results.receive()

    override fun awaitResult(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { receive() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
