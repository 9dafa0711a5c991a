package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadPlanner(
    val store: Cache,
    @JvmField val config: Renderer,
) : Marker {
    /**
     * Builds work requests for the notifications shown on the item's dot. Only notifications with
     * `priority > 0` are used; a group summary is skipped when its group holds further notifications.
     * Returns an empty list if the item is not a [CategoryItem], has no dot, or has no eligible notifications.
     */
    suspend fun planUploads(appInfo: LauncherEntry, userVisibleVersion: Version): List<WorkRequestInfo> {
        // Throws IllegalArgumentException unless the patch number is negative.
        require(userVisibleVersion.patch < 0)

        if (appInfo !is CategoryItem) {
            return emptyList()
        }

        val userInfo = appInfo.userInfo

        // Throws ClassCastException if the cache is not a NotificationDotCache; an item without a
        // dot yields an empty list.
        val notificationDot = (store as NotificationDotsController).getNotificationDot(userInfo) ?: return emptyList()
        val notificationBadges = notificationDot.notifications

        // With two or more notifications, group summaries are dropped only when their group has
        // other members; a single notification has no group to check.
        return if (notificationBadges.size >= 2) {
            val priorityNotifications = mutableListOf<NotificationEntry>()
            var lastGroupKey: String? = null
            var isInGroup = false

            for (i in notificationBadges.indices) {
                val currentNotification = notificationBadges[i]
                val notificationGroup = currentNotification.statusBarNotification.group

                // On entering a new group, check whether the next notification belongs to it too
                if (lastGroupKey == null || lastGroupKey != notificationGroup) {
                    val nextNotification =
                        if (notificationBadges.size > i + 1) notificationBadges[i + 1] else null
                    val nextNotificationGroup = nextNotification?.statusBarNotification?.group
                    isInGroup =
                        nextNotificationGroup != null && nextNotificationGroup == notificationGroup
                    lastGroupKey = notificationGroup
                }

                if (currentNotification.priority > 0) {
                    if (isInGroup && currentNotification.groupSummary) {
                        continue
                    }
                    priorityNotifications.add(currentNotification)
                }
            }

            // Compression applies only when exactly one notification survives filtering, e.g.
            // three badges with one of priority > 0.
            val shouldCompress = priorityNotifications.size == 1

            withContext(Dispatchers.IO) {
                LoadAppItems(
                    ArrayList(priorityNotifications),
                    this@UploadPlanner,
                    appInfo,
                    userVisibleVersion,
                    shouldCompress,
                    null
                ).invokeSuspend(Unit) as List<WorkRequestInfo>
            }
        } else if (notificationBadges.isEmpty()) {
            emptyList()
        } else {
            val firstNotification = notificationBadges.first()

            if (firstNotification.priority <= 0) {
                return emptyList()
            }

            // A summary is skipped only when its group has other members; a lone one has none.
            if (firstNotification.groupSummary && notificationBadges.size > 1) {
                return emptyList()
            }

            val payload = withContext(Dispatchers.IO) {
                firstNotification.viewModel
            }

            return listOf(
                WorkRequestInfo(
                    firstNotification,
                    appInfo,
                    payload,
                    Version(userVisibleVersion.major, userVisibleVersion.minor, 0),
                    false,
                    true,
                    config.store,
                    config.extras,
                    config.iconColor,
                    config.marker
                )
            )
        }
    }
}
