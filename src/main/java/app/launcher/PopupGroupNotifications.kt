package app.launcher

/**
 * The notifications an app of the popup's group shows now (its dot, from the planner's
 * notification store), or null when it shows none: the popup lists such an app as an UpdateRunner
 * row, which the presenter can focus to list that app's notifications (planUploads takes only
 * CategoryItem apps, so other entries have none).
 */
fun Marker.getShortcutCommand(item: AppEntry): WorkGroupList? {
    if (item !is CategoryItem) {
        return null
    }
    val dot = ((this as UploadPlanner).store as NotificationDotsController).getNotificationDot(item.userInfo)
    return dot?.takeIf { it.notifications.isNotEmpty() }
}
