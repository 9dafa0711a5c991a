package app.launcher

import dralalio.launcher.util.exception.BrException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Answer of the billing client's billing-config query (the user's Play country): resumes the
 * waiting coroutine with the country code, or with a BrException carrying the client's result.
 */
class ResumeRunnable(private val continuation: CancellableContinuation<String>) :
    StoreBillingClient.BillingConfigListener {

    override fun onBillingConfigResponse(result: ApiResult, countryCode: String?) {
        if (!continuation.isActive) {
            return
        }
        if (result.responseCode == 0 && countryCode != null) {
            continuation.resume(countryCode)
        } else {
            continuation.resumeWithException(BrException(result))
        }
    }
}
