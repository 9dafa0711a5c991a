package app.launcher

import kotlinx.coroutines.CoroutineScope

// Coroutine block that locks the screen's button handler.
fun FeaturesScreen.syncNotificationDots(): suspend CoroutineScope.() -> Unit = {
    val host = buttonHandler
    (host as DefaultButtonHandler).setLocked(true)
}

// Coroutine block that refreshes the morning settings.
fun FeaturesScreen.applyMorningMode(): suspend CoroutineScope.() -> Unit = {
    val host = morningSettings
    host.refresh()
}
