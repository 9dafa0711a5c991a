/*
 * Two suspend helpers act on a NotificationsState's environment: one has Diagnostics build the
 * broken-notifications dialog, the other asks for notification access.
 */
package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showBrokenNotificationsDialog(state: NotificationsState) {
    // Inside with, context, dialogHost and this all refer to the environment.
    with(state.environment) {
        Diagnostics.getInstance().buildDialog(
            context,
            dialogHost,
            R.string.dialog_notifications_broken_title,
            R.string.dialog_notifications_broken_text_explanation,
            NotificationsDialogAction(true, this)
        )
    }
}

internal suspend fun CoroutineScope.ensureBrokenNotificationsAccess(state: NotificationsState) {
    state.environment.ensureNotificationAccess()
}
