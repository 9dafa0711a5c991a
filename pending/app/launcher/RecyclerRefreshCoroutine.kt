package app.launcher

/**
 * Index 0 subscribes to the controller's busy flow; any other index refreshes the popups once.
 */
internal suspend fun NotificationPopup.refreshRecycler(dispatchIndex: Int) {
    when (dispatchIndex) {
        // Collecting never completes.
        0 -> (controller as PopupController).busy.collect(IndexedCollector(9, this))
        else -> (environment as PopupEnvironmentImpl).refreshPopups(recyclerView)
    }
}
