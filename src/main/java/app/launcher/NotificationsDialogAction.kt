package app.launcher

/**
 * The broken-notifications dialog's button action (Diagnostics.buildDialog's onAction): opens the
 * notification access settings through [diagnostics], passing on the [flag] it was built with
 * (NotificationDiagnostics.ensureNotificationAccess builds it with false).
 */
class NotificationsDialogAction(
    private val flag: Boolean,
    private val diagnostics: NotificationDiagnostics,
) : Provider {
    override fun invoke(): Any? {
        diagnostics.openNotificationAccessSettings(flag)
        return Unit
    }
}
