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
        permissionsDelegate.onPermissionDenied()
    }
}
