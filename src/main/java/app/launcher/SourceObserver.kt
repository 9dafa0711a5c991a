@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import androidx.room.InvalidationTracker

/**
 * Watches the tables a [SourceRepository] reads: a change marks its value stale and, while the
 * live data has observers, recomputes it on the database's scope.
 */
class SourceObserver(tables: Array<String>, private val repository: SourceRepository) :
    InvalidationTracker.Observer(tables) {

    override fun onInvalidated(tables: Set<String>) {
        val active = repository.hasActiveObservers()
        // Only the change that flips the value to stale starts a recomputation; later changes
        // before it runs are picked up by the same one.
        if (repository.computePending.compareAndSet(false, true) && active) {
            CoroutineLauncher.launch(repository.database.coroutineScope, repository.queryExecutor, 0,
                sourceLoadCoroutine(repository), 2)
        }
    }
}
