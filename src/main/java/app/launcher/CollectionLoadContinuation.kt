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

/** The session write for the batch of activity rows (TimestampSyncCoroutine), run in this scope. */
@Suppress("UNCHECKED_CAST")
private suspend fun kotlinx.coroutines.CoroutineScope.timestampSyncCoroutine(source: ItemStore, collection: Collection<*>, index: Int) =
    TimestampSyncCoroutine(source, collection as Collection<ActivityRow>, index).invoke(this)
