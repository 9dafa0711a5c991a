package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * A click's coroutine body on the unlocked purchase page (OnClickDispatcher kind 9); kind 0 runs
 * the page's action (UnlockedPurchasePage.handleAction).
 */
class ReadQueue(
    private val page: UnlockedPurchasePage,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.handleAction()
    }
}
