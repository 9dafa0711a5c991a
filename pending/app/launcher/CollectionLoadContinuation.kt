package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs timestampSyncCoroutine on the Default dispatcher, suspending the caller until it finishes.
 */
internal suspend fun collectionLoadContinuation(source: ItemStore, collection: Collection<*>, index: Int) {
    withContext(Dispatchers.Default) {
        timestampSyncCoroutine(source, collection, index)
    }
}
