package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.Database

class NotificationDiagnostics(
    val host: Cache,
    val scope: kotlinx.coroutines.CoroutineScope,
    val repository: Analytics2,
    @JvmField val database: Database,
    val notificationSource: ExtraMarker,
    val context: Context,
    val dialogHelper: IconLayoutManager,
    val preferences: AppsProviderHolder,
    val retryPolicy: RemoteSettings,
) {
    // True when the listener check ends with the positive button.
    suspend fun isListenerBroken(): Boolean {
        return CoroutineLauncher.withContext(scope, ListenerCheckBlock(this)) == ButtonType.POSITIVE
    }

    suspend fun ensureNotificationAccess() {
        // From Android R on the listener check is skipped.
        val listenerBroken = BuildVersions.atLeastR || isListenerBroken()
        if (!listenerBroken) return
        // This cast throws ClassCastException when host is not a NotificationDotsController.
        val notifications = host as NotificationDotsController
        if (notifications.isListenerEnabled()) {
            Diagnostics.getInstance().buildDialog(
                context,
                scope,
                R.string.dialog_notifications_broken_title,
                R.string.dialog_notifications_broken_text_explanation,
                NotificationsDialogAction(false, this),
            )
        } else {
            val ok = AnimationHelper.secondaryInstance.checkLauncherInstall(context, scope, retryPolicy)
            if (!ok) return
            val notificationListener = notifications.context
            val notificationListenerName = ComponentName(notificationListener, NotificationListener::class.java).flattenToString()
            // From Android R on, the detail settings screen for this one listener is opened, with
            // the component name passed as an extra.
            val action = if (BuildVersions.atLeastR) {
                Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS
            } else {
                Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
            }
            val finalIntent = Intent(action).apply {
                // The new-task and clear-task flags let the settings activity start from a
                // non-activity context on a fresh task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                if (BuildVersions.atLeastR) {
                    putExtra(Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME, notificationListenerName)
                } else {
                    FragmentHost.addExtra(this, notificationListenerName)
                }
            }
            IntentLauncher.launchActivitySafely(finalIntent, notificationListener, null)
        }
    }

    fun requestListenerAccess() {
        CoroutineLauncher.launch(scope, RequestListenerAccessBlock(this))
    }

    // Builds one text line per group of equal notifications, shown and from the last 14 days.
    suspend fun buildNotificationReport(appsController: ProfileAppsController) {
        // 14 days in milliseconds: 14 * 24 * 3600 * 1000 = 1,209,600,000; the trailing L keeps the
        // product in Long arithmetic.
        val deadline = System.currentTimeMillis() - 14 * 24 * 3600 * 1000L
        // Without a running listener instance there is nothing to report, so no report is
        // rendered.
        val notificationListener = NotificationListener.getInstance() ?: return
        val batcher = notificationListener.notificationBatcher
        val shownNotifications = notificationListener.activeSession.activeEntries()
        @Suppress("UNCHECKED_CAST")
        val historyEntries = CoroutineBuilders.withContext(Dispatchers2.Default, VotingDataQuery(1, deadline, null, this)) as List<NotificationWithChannel>
        // Shown notifications come first, so within a group they precede history entries with the
        // same key.
        val allNotifications = shownNotifications + historyEntries
        val stringBuilder = StringBuilder()
        allNotifications
            .groupBy { "${it.getName()} ${it.describe()}" }
            .values
            .toList()
            .sortedByDescending { it.size }
            .forEach { notifications ->
                val notification = notifications.find { !it.isEnabled() } ?: notifications.first()
                val name = notification.resolve(notificationSource)
                val appName = CoroutineBuilders.withContext(Dispatchers2.Default, ScopeBlock(appsController, name))
                stringBuilder.append("${notifications.size}x $appName")
                val originalText = notification.getText()
                if (originalText != appName) {
                    stringBuilder.append("/$originalText")
                }
                val arrivalText = notification.getArrivalText()
                stringBuilder.append(" ($arrivalText)")
                if (notification.isGroupSummary()) {
                    stringBuilder.append("👪")
                }
                val priority = notification.getPriority()
                // Priority 3 and above earns the bell mark, and priority 4 adds a second mark on
                // top of it.
                if (priority >= 3) {
                    stringBuilder.append("🔔")
                    if (priority == 4) {
                        stringBuilder.append("🎉")
                    }
                }
                when (notification.getVote()) {
                    -1 -> stringBuilder.append("👎")
                    1 -> stringBuilder.append("👍")
                }
                // The batcher may be absent on the listener, so the snooze mark is only added when
                // one exists and claims this notification.
                if (null != batcher && batcher.isOwnNotification(notification)) {
                    stringBuilder.append("💤")
                }
                stringBuilder.append('\n')
            }
        CoroutineLauncher.launch(scope, UsageSectionRenderer(stringBuilder))
    }
}
