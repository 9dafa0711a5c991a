package app.launcher

import android.content.Intent
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope

/**
 * A click's coroutine body (OnClickDispatcher). Kind 3, the enforced terms dialog's close button:
 * the launcher cannot be used without the new terms, so the system's home-app settings open for
 * choosing another one (the dialog stays). Kind 20, the purchase verification's retry: verifies
 * the stored purchases again.
 */
class ContextLoadContinuation(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                val dialog = target as EnforceTermsMigrationDialog
                IntentLauncher.launchActivitySafely(Intent(Settings.ACTION_HOME_SETTINGS), dialog.homeActivity, null)
            }
            else -> {
                val verifier = target as BillingVerifier
                verifier.startPurchaseVerification((verifier.purchaseRepository as PurchaseManager).getAll())
            }
        }
    }
}
