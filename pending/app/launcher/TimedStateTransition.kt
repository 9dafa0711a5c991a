package app.launcher

import kotlinx.coroutines.delay

private suspend fun CalendarEventsView.showSectionAfterDelay() {
    // Waits 150 ms before clearing animating and applying the initial section.
    delay(150L)
    animating = false
    adapter.state = 2
    applySection(sectionData.initialSection)
}

private suspend fun CalendarEventsView.resetAfterDelay() {
    delay(400L)
    reset()
}
