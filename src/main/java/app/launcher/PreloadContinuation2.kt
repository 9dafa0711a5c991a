/*
 * Builds coroutine blocks on the controller: one calls releaseOnCancel, and the other retries the
 * client with backoff, then releases the player.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

internal fun OnboardingVideoController.releaseOnCancelBlock(): suspend CoroutineScope.() -> Unit = {
    releaseOnCancel()
}

internal fun OnboardingVideoController.retryAndReleaseBlock(): suspend CoroutineScope.() -> Unit = {
    client.retryWithBackoff()
    player.release()
}
