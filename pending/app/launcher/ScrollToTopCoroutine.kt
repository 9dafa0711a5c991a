package app.launcher

import kotlinx.coroutines.delay

internal suspend fun OnboardingState.observeChecksum() {
    // Collects a never-completing flow, so this only ends on cancellation.
    checkFontManager.lastChecksum.changes.collect { onChecksumChanged(it) }
}

internal suspend fun OnboardingState.scrollToTop() {
    // Waits 100 ms before posting, so the scroll request is sent slightly after the call rather
    // than immediately.
    delay(100)
    (homeScrollController().host as WallpaperLauncher).busyFlag.post(EasterEggEvent.SMOOTH_SCROLL_TO_TOP)
}

/**
 * The two bodies above as a coroutine block for HomeScreenFragment's launch calls
 * (new ScrollToTopCoroutine(this, null, kind)): kind 0 (initScope) keeps observing, kind 1 (the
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
