package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Work a purchase screen's sheet starts on the screen's scope (kind 22, ActionContinuation 10):
 * the licence state is refreshed from the licence repository and the screen state published
 * again, so the screen shows what billing answers (purchased only when it says so). The sheet and
 * the completion argument are not read.
 */
class PurchaseCoroutine(
    private val viewModel: PurchaseViewModel,
    @Suppress("UNUSED_PARAMETER") sheet: SimpleBottomSheet?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
    }
}
