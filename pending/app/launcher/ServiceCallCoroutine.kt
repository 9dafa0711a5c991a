package app.launcher

/**
 * Reloads the dialog items from the view's current usage stats.
 */
suspend fun serviceCall(adapter: IconDialogAdapter, view: CalendarEventsView) {
    adapter.refreshItems(view.usageStats)
}
