package app.launcher

import dralalio.launcher.text.FontManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The font manager's change notices ("font_changed", told to its listeners after a font or the
 * clock font changed) as a flow; the listener is removed when the collector stops. Like a state
 * flow, it gives a new collector one notice at once, so a notice sent before it listened (the
 * fonts restored at the start, before the home page's clock follows them) is not lost.
 */
internal fun FontManager.changes(): Flow<String> = callbackFlow {
    val listener: (String) -> Unit = { trySend(it) }
    listeners.add(listener)
    trySend("font_changed")
    awaitClose { listeners.remove(listener) }
}

internal suspend fun OnboardingState.observeChecksum() {
    // Collects a never-completing flow, so this only ends on cancellation.
    // The clock item is built with the font manager's current clock style, so it is built again
    // on each change.
    (glyphs as FontManager).changes().collect { updateLayout() }
}

internal suspend fun OnboardingState.scrollToTop() {
    // Waits 100 ms before posting, so the scroll request is sent slightly after the call rather
    // than immediately.
    delay(100)
    (homeScrollController().host as WallpaperLauncher).busyFlag.post(EasterEggEvent.SMOOTH_SCROLL_TO_TOP)
}

/**
 * The two bodies above as a coroutine block for HomeScreenFragment's launch calls
 * (new ScrollToTopCoroutine(this, null, kind)): kind 0 (the constructor) keeps the clock item in step
 * with the font manager, kind 1 (the
 * clock/widget swap setting changed) scrolls the list back to the top.
 */
internal class ScrollToTopCoroutine(
    private val owner: HomeScreenFragment,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) owner.observeChecksum() else owner.scrollToTop()
    }
}
