package app.launcher

import dralalio.launcher.niagarald.AccountManager
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.delay

/**
 * Calls [AccountManager.refreshSession] up to five times. Each of the first
 * four failures is recorded and published. A retryable error then triggers a
 * refresh and a wait whose length doubles, starting at 500 ms. A non-retryable
 * error stops the loop. A [VeException] on the last attempt is ignored.
 */
private suspend fun PurchaseViewModel.retryLoop() {
  var delayMillis = 500L
  repeat(4) {
    try {
      backend.refreshSession()
      // A success on any early attempt ends the loop without a refresh or a wait.
      return
    } catch (e: VeException) {
      lastError = e
      publishState()
      // Returning here skips the refresh, the wait and the final attempt.
      if (!e.retryable) return
    }
    refresh()
    delay(delayMillis)
    // Doubling runs only three times before the final attempt, so the waits are 500, 1000 and 2000
    // ms; the cap never takes effect at these sizes.
    delayMillis = (delayMillis * 2.0).toLong().coerceAtMost(Long.MAX_VALUE)
  }
  try {
    backend.refreshSession()
  } catch (e: VeException) {
    // last attempt: the error is neither recorded nor published
  }
}

/**
 * The session-refresh retry loop as the coroutine PurchaseProActivity.onStart launches on the view
 * model's scope (kept as the view model's pendingRefund job). The completion argument is unused
 * (always null).
 */
class RetryLoop(
    private val model: PurchaseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.retryLoop()
    }
}
