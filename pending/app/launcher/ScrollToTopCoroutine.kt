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
    refreshLayout.events.postVibration(EasterEggEvent.SMOOTH_SCROLL_TO_TOP)
}
