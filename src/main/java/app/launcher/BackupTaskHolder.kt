package app.launcher

/**
 * DrawableLoadContinuation's default kind: the event lists kept per key; updateEvents replaces
 * the list stored under a key.
 */
class BackupTaskHolder {
    @JvmField val events = LinkedHashMap<String, List<EventFileUpdator>>()

    @Synchronized
    fun updateEvents(key: String, events: List<EventFileUpdator>) {
        this.events[key] = events
    }
}

/** One entry of a BackupTaskHolder key's event list. */
interface EventFileUpdator
