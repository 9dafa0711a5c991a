/*
 * Wraps the owner's billing client in coroutine calls, and after a connect check visits the
 * owner's listeners in reverse before calling runOnDispatcher.
 */
package app.launcher

import kotlin.Result

import dralalio.launcher.util.exception.BrException
import kotlinx.coroutines.suspendCancellableCoroutine

class LaunchCoroutine2(private val owner: BillingManager) {

    // Waits for the billing client's answer; a BrException becomes a failed Result.
    suspend fun authenticate(): Result<String> {
        return try {
            val manager = owner
            // Suspends until the callback handed over through ResumeRunnable is resumed.
            val text = suspendCancellableCoroutine<String> { callback ->
                manager.billingClient.execute(ResumeRunnable(callback))
            }
            Result.success(text)
        } catch (e: BrException) {
            Result.failure(e)
        }
    }

    suspend fun connectAndDispatch() {
        // A null result skips everything below, while both true and false reach runOnDispatcher;
        // only true visits the listeners.
        val connected = owner.stateValue.connect() as Boolean?
        if (connected != null) {
            if (connected) {
                val list = owner.listeners.items
                if (list.isNotEmpty()) {
                    // Cancel the children from last to first.
                    for (i in list.size - 1 downTo 0) {
                        // For three items the indices run 2, 1, 0.
                        list[i].startSync()
                    }
                }
            }
            owner.runOnDispatcher()
        }
    }
}
