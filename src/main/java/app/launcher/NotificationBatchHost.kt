package app.launcher

import kotlinx.coroutines.CoroutineScope
import launcher.Presenter

/**
 * The notification batch a screen shows (BatchedNotificationsActivity, the batching tip's "show"
 * action): the batcher ([presenter]), what runs once nothing is left to show ([onEmpty]: the
 * activity finishes itself; none for the tip) and the batcher's key source. While a list shows
 * the batch, [session] is that list; the batcher refreshes it when an entry is removed or a new
 * batch arrives (Presenter.removeEntry and the summary post read presenter.host.session).
 */
class NotificationBatchHost(
    @JvmField val presenter: Presenter,
    @JvmField val onEmpty: Function0<*>?,
    @JvmField val source: Any?,
) {
    /** The entries of the batch on screen ("dismiss all" removes these). */
    @JvmField var notifications: List<NotificationEntry> = emptyList()

    /** The list showing the batch, while one is open. */
    @JvmField var session: HostSession? = null

    /** Takes the batcher's current batch and becomes the batcher's host, so its changes reach [session]. */
    suspend fun load() {
        presenter.host = this
        notifications = currentBatch()
    }

    /** The batchable entries the batcher holds now. */
    @Suppress("UNCHECKED_CAST")
    fun currentBatch(): List<NotificationEntry> = presenter.currentBatch as List<NotificationEntry>
}

/**
 * A list showing a [NotificationBatchHost]'s batch, running in [scope]: [refresh] re-reads the
 * batch and hands its rows to [show], or runs the host's onEmpty when nothing is left.
 */
class HostSession(
    @JvmField val host: NotificationBatchHost,
    @JvmField val scope: CoroutineScope,
    private val show: (List<NotificationItem>) -> Unit,
) {
    init {
        host.session = this
    }

    fun refresh() {
        val batch = host.currentBatch()
        host.notifications = batch
        if (batch.isEmpty()) {
            host.onEmpty?.invoke()
        } else {
            show(batch.map { NotificationItem(it) })
        }
    }
}

/** One row of the batch list: its notification. */
class NotificationItem(@JvmField val entry: NotificationEntry)
