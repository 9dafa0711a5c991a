package app.launcher

import android.Manifest
import kotlinx.coroutines.delay

/**
 * Suspends without blocking the thread; if the coroutine is cancelled during the one-second wait,
 * refreshEvents is never called.
 */
suspend fun CalendarEventsManager.refreshEventsAfterDelay() {
    delay(1000)
    refreshEvents()
}

suspend fun CalendarEventsManager.checkCalendarPermission() {
    val permission = Manifest.permission.READ_CALENDAR

    val state = (permissionChecker as PermissionChecker).checkPermissionState(permission)

    // Any state other than GRANTED counts as denied.
    if (state != PermissionState.GRANTED) {
        permissionRequester.updateEntry(BatchEvent.GRANT_CALENDAR_PERMISSION, this)
    }
}

/**
 * The two bodies above as a coroutine block for Java's launch calls
 * (new CalendarPermissionCoroutine(manager, null, kind)): kind 0 refreshes after a second, any
 * other kind checks (and asks for) the calendar permission, as the permission tip does (kind 1).
 */
class CalendarPermissionCoroutine(
    private val owner: CalendarEventsManager,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) owner.refreshEventsAfterDelay() else owner.checkCalendarPermission()
    }
}
