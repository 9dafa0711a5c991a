package app.launcher

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first

/**
 * A data store watched for updates written to it from elsewhere (what StateDispatcher2 label 1,
 * the collector of DataStore's update notifications, refreshes): [state] holds the last state
 * read, and [refresh] reads the store again. The build's datastore (1.0.0) sends no such
 * notifications and keeps its own cache private, so the read goes through the store's public data.
 */
class StateWatcher(@JvmField val store: DataStore<Any?>) {
    @JvmField val state = StateCache()

    /** The last state read from the store; null before the first read. */
    class StateCache {
        @Volatile
        @JvmField var last: StoreResult? = null

        fun current(): StoreResult? = last
    }

    companion object {
        /** Reads the store's current value into the watcher's state, one version past the last. */
        @JvmStatic
        suspend fun refresh(watcher: StateWatcher, requireLock: Boolean) {
            val value = watcher.store.data.first()
            val version = (watcher.state.current()?.version ?: 0) + 1
            watcher.state.last = SuccessState(value.hashCode(), version, value)
        }
    }
}
