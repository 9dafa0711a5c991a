/*
 * Schedules the entity on the tracker only when its duration lies within the default range, both
 * ends inclusive. It then calls onProgress with 2 and the given time window on every tracker
 * listener.
 */
package app.launcher

internal suspend fun runRangeDispatch(clock: ActivityEntity, tracker: UsageTracker, startMillis: Long, endMillis: Long) {
    val range = UsageTracker.defaultRange
    if (range.start <= clock.durationMillis && clock.durationMillis <= range.endInclusive) {
        tracker.schedule(clock)
    }
    // Listeners are notified from the last registered to the first
    val listeners = tracker.listeners.items
    for (i in listeners.indices.reversed()) {
        (listeners[i] as ProgressListener).onProgress(2, startMillis, endMillis)
    }
}
