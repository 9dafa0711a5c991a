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

        /** The version of the last state read or written; 0 before the first. */
        fun read(): Int = last?.version ?: 0
    }

    /** The store's value as its file holds it now. */
    suspend fun loadFolderFlag(): Any? = store.data.first()

    /** Where the store's current version is read (its [StateCache]). */
    fun usageTime(): StateCache = state

    /**
     * Writes [value] to the store and gives back the version it was written with, one past the
     * last; with [updateCache] the watcher's state then holds the value written.
     */
    suspend fun writeValue(value: Any?, updateCache: Boolean): Int {
        store.updateData { value }
        val version = state.read() + 1
        if (updateCache) {
            state.last = SuccessState(value.hashCode(), version, value)
        }
        return version
    }

    /** Reads the store again and gives back the state read (a SuccessState). */
    suspend fun loadState(requireLock: Boolean): StoreResult? {
        refresh(this, requireLock)
        return state.current()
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
