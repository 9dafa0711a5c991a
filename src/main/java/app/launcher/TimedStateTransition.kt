package app.launcher

import kotlinx.coroutines.delay

private suspend fun CalendarEventsView.showSectionAfterDelay() {
    // Waits 150 ms before clearing animating and applying the initial section.
    delay(150L)
    updating = false
    adapter.loadState = 2
    setExpanded(sectionData.expanded)
}

private suspend fun CalendarEventsView.resetAfterDelay() {
    delay(400L)
    reset()
}

/**
 * The two bodies above as a coroutine block for CalendarEventsView's launch call
 * (new TimedStateTransition(this, null, 0)): kind 0 ends the loading state after 150 ms, any
 * other kind (a selection in a sheet that closes on click) closes the sheet after 400 ms.
 */
internal class TimedStateTransition(
    private val owner: CalendarEventsView,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) owner.showSectionAfterDelay() else owner.resetAfterDelay()
    }
}
