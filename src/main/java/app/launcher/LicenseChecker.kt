package app.launcher

/**
 * The coroutine PurchaseProActivity.onStart launches on the view model's scope
 * (new LicenseChecker(viewModel, null, 0)): kind 0 claims the account's pending reward
 * ([PurchaseViewModel.claimReward], which waits a second and claims at most once). The completion
 * argument is unused (always null).
 */
class LicenseChecker(
    private val model: PurchaseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) model.claimReward()
    }
}
