package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.database.SQLException
import android.text.format.DateUtils
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import launcher.Presenter
import dralalio.launcher.savesystem.Database
import org.koin.core.component.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
) : KoinComponent {
    /** The dialog host (the app's StateStore) the broken-notifications dialogs are shown on. */
    val dialogHost: StateStore
        get() = get()

    // True when the listener check ends with the positive button: the legacy notification access
    // explanation (NotificationStepAction's default step, its only button "okay"), awaited on the
    // dialog host.
    suspend fun isListenerBroken(): Boolean {
        return awaitDialog(dialogHost) { NotificationStepAction(this, 3).invoke(it) } == ButtonType.POSITIVE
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
                dialogHost,
                R.string.dialog_notifications_broken_title,
                R.string.dialog_notifications_broken_text_explanation,
                NotificationsDialogAction(false, this),
            )
        } else {
            val ok = AnimationHelper.secondaryInstance.checkLauncherInstall(context, dialogHost, retryPolicy)
            if (!ok) return
            openNotificationAccessSettings(false)
        }
    }

    /**
     * Opens the system's notification access settings for this app's listener (the broken
     * notifications dialog's button, NotificationsDialogAction, and the access check once the
     * launcher install is confirmed). Both callers open the same screen; the flag they pass is
     * not told apart here.
     */
    fun openNotificationAccessSettings(flag: Boolean) {
        run {
            val notifications = host as NotificationDotsController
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

    // Shows the notification access cancellation step (NotificationStepAction 2: disable or keep,
    // worded after the current dots state) on the dialog host, not awaited.
    fun requestListenerAccess() {
        Analytics.launch(dialogHost, NotificationStepAction(this, 2))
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
        val shownNotifications = withContext(Dispatchers.IO) { notificationListener.shownEntries() }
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
                val appName = withContext(Dispatchers.Default) { appsController.resolveApp(name)?.label ?: name.packageName }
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
        // Type 4 is the "Notification history" dialog (monospace from Pie on).
        Analytics.launch(dialogHost, UsageSectionRenderer(4, stringBuilder))
    }

    /**
     * The notifications the listener shows now, as their stored rows (looked up as
     * Presenter.partitionActive looks up the snoozed ones); those not stored are left out.
     */
    private fun NotificationListener.shownEntries(): List<NotificationWithChannel> {
        val active = try {
            activeNotifications ?: emptyArray()
        } catch (e: RuntimeException) {
            ErrorLogger.log(e)
            emptyArray()
        }
        val channelLoader = this@NotificationDiagnostics.database.saveDao
        return active.mapNotNull { sbn ->
            try {
                val serialNumber = (this@NotificationDiagnostics.notificationSource as FeatureFlags3).getSerialNumber(sbn.user)
                DBUtil.performBlocking<Any?>(
                    channelLoader.database, true, true,
                    NotificationChannelQuery(sbn.postTime, sbn.key.hashCode(), sbn.packageName, serialNumber, channelLoader),
                ) as NotificationWithChannel?
            } catch (e: SQLException) {
                ErrorLogger.log(e)
                null
            }
        }
    }

    /**
     * Whether the batcher holds the notification now: it is among the listener's snoozed
     * notifications (where batching puts them until the summary), the same key and post time.
     */
    private fun Presenter.isOwnNotification(notification: NotificationWithChannel): Boolean =
        listener.getSnoozedNotifications2().any {
            it.key.hashCode() == notification.notification.keyHash && it.postTime == notification.notification.postTime
        }

    /** When the notification was posted, as date and time. */
    private fun NotificationWithChannel.getArrivalText(): String =
        DateUtils.formatDateTime(
            this@NotificationDiagnostics.context,
            notification.postTime,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_TIME,
        )

    /**
     * The user's sentiment toward the notification as the system ranked it (the stored
     * user_sentiment): -1 negative, 0 neutral, 1 positive.
     */
    private fun NotificationWithChannel.getVote(): Int = notification.userSentiment
}
