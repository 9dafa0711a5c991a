package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import launcher.Presenter as NotificationBatcher

/**
 * Loads the items on [Dispatchers.Default], queues the skipped ones and, when there are items and
 * no summary is posted yet, either posts the summary or batches the items.
 *
 * Idiomatic Kotlin usage:
 *   scope.launch { refreshItems(presenter) }
 */
suspend fun refreshItems(presenter: NotificationBatcher) {
    // Loading runs off the caller's thread; the second part of the pair is the skipped items.
    val (items, skipped) = withContext(Dispatchers.Default) { presenter.loadItems() }
    // Skipped items are queued even when no item was loaded or the summary is already posted.
    presenter.pendingNotifications.addAll(skipped)
    // With no items, or a summary already posted, nothing is posted or batched.
    if (items.isNotEmpty() && !presenter.summaryPosted) {
        val now = System.currentTimeMillis()
        // Up to the next batch time only the summary is posted; after it the items are batched.
        if (now <= presenter.nextBatchTime(now)) {
            presenter.postSummary(null, true, false)
        } else {
            presenter.batchNotifications(items, true)
        }
    }
}

/**
 * Loads the items on [Dispatchers.Default], cancels the summary and snoozes every loaded item.
 *
 * Idiomatic Kotlin usage:
 *   scope.launch { refreshItemsClear(presenter) }
 */
suspend fun refreshItemsClear(presenter: NotificationBatcher) {
    // Only the loaded items are used; the skipped ones are dropped, not queued.
    val items = withContext(Dispatchers.Default) { presenter.loadItems() }.first
    // The summary is cancelled before any snooze, and even when no item was loaded.
    presenter.cancelSummary()
    for (item in items) presenter.snoozeByKey(item.statusBarNotification.key)
}

/**
 * Loads the items on [Dispatchers.Default] and snoozes every one of them by its key.
 *
 * Idiomatic Kotlin usage:
 *   scope.launch { refreshItemsKeys(presenter) }
 */
suspend fun refreshItemsKeys(presenter: NotificationBatcher) {
    for (item in withContext(Dispatchers.Default) { presenter.loadItems().first })
        presenter.snoozeByKey(item.statusBarNotification.key)
}

/**
 * Loads the items on [Dispatchers.Default] and batches them.
 *
 * Idiomatic Kotlin usage:
 *   scope.launch { refreshItemsBatch(presenter) }
 */
suspend fun refreshItemsBatch(presenter: NotificationBatcher) {
    val items = withContext(Dispatchers.Default) { presenter.loadItems().first }
    // Passes false where refreshItems passes true to batchNotifications.
    presenter.batchNotifications(items, false)
}

/** The snoozed notifications as (batch, removed), as [NotificationBatcher.partitionActive] splits them. */
@Suppress("UNCHECKED_CAST")
private fun NotificationBatcher.loadItems() = partitionActive().let { Pair(it.batch as List<NotificationEntry>, it.removed as List<NotificationEntry>) }
