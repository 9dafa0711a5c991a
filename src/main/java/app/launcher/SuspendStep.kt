package app.launcher

import kotlinx.coroutines.CoroutineScope
import app.launcher.syncNotificationDots as lockButtonBlock

// Coroutine block that turns on the lock-screen action (the home button handler, LockScreenController).
fun FeaturesScreen.syncNotificationDots(): suspend CoroutineScope.() -> Unit = {
    val host = homeButtonHandler
    (host as LockScreenController).updateLockScreenSetting(true)
}

// Coroutine block that refreshes the morning settings.
fun FeaturesScreen.applyMorningMode(): suspend CoroutineScope.() -> Unit = {
    val host = morningSettings
    host.enableMorningMode()
}

/**
 * The features screen's coroutine blocks as Java launches them, (screen, null, kind):
 * kind 1 is the morning-mode toggle (ConditionalElement), kind 0 the button-handler lock.
 */
class SuspendStep(
    private val screen: FeaturesScreen,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (if (kind == 0) screen.lockButtonBlock() else screen.applyMorningMode()).invoke(scope)
}
