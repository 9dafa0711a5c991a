package app.launcher

import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.delay

class VerificationLoadingTask(
    activity: PurchaseProActivity,
    source: Source2,
) : ViewRef(
    activity = activity,
    view = source,
    message = R.string.purchase_loading_verification,
) {

    val startTime = System.currentTimeMillis()

    override suspend fun execute() {
        // Keep the verification screen up for at least 3 seconds
        val elapsed = System.currentTimeMillis() - startTime
        // A negative remaining value makes delay return at once, so a slow start adds no wait.
        val remaining = 3000L - elapsed
        delay(remaining)
        // The purchase in progress is over: the licence is refreshed and the screen resolved again
        // (PurchaseViewModel.setLoading clears the processing state).
        viewModel?.setLoading(true)
    }
}
