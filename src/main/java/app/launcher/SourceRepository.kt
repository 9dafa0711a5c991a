/*
 * Keeps a LiveData value in step with a database query. Each activation registers with the tracker
 * and launches a coroutine in the database's scope. That coroutine runs computeLiveData, which
 * adds the observer to the database's invalidation tracker once. It then uses computing as a lock
 * and computePending as a dirty flag, posting the last query result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.launcher

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext as AppContainer
// Room's live-data container (the name TaskQueue now stands for the app's background task queue).
import androidx.room.InvalidationLiveDataContainer
import androidx.room.RoomDatabase as LaunchConfig

class SourceRepository(database: LaunchConfig, tracker: InvalidationLiveDataContainer, sources: Array<String>, context: QueryBlock) : MutableLiveData<Any?>() {
    /**
     * Starts true so the first activation computes a value without waiting for an invalidation.
     */
    val computePending: AtomicBoolean = AtomicBoolean(true)
    /**
     * Only the coroutine that flips this from false to true runs the query; any other returns at
     * once.
     */
    val computing: AtomicBoolean = AtomicBoolean(false)
    val context: QueryBlock
    val database: LaunchConfig
    val observer: SourceObserver
    val observerRegistered: AtomicBoolean = AtomicBoolean(false)
    val queryExecutor: AppContainer?
    val tracker: InvalidationLiveDataContainer

    companion object {
        // Registers the observer once, then recomputes and posts the value while it is marked pending
        suspend fun computeLiveData(repo: SourceRepository) {
            if (repo.observerRegistered.compareAndSet(false, true)) {
                val owner = repo.database.invalidationTracker
                owner.addWeakObserver(repo.observer)
            }

            var hasValue: Boolean
            // The outer loop rechecks pending after computing is released, which catches a mark
            // set just as the inner loop finished.
            do {
                hasValue = false
                if (repo.computing.compareAndSet(false, true)) {
                    var value: Any? = null
                    try {
                        // The flag is cleared before each query, so a mark set during the query
                        // forces another pass; only the last value is posted.
                        while (repo.computePending.compareAndSet(true, false)) {
                            hasValue = true
                            try {
                                value = androidx.room.util.performBlocking<Any?>(repo.database, true, false, repo.context)
                            } catch (e: Exception) {
                                throw RuntimeException("Exception while computing database live data.", e)
                            }
                        }
                        if (hasValue) {
                            repo.postValue(value)
                        }
                    } finally {
                        // Released in finally so a failed query does not leave computing true and
                        // block every later compute.
                        repo.computing.set(false)
                    }
                }
            } while (hasValue && repo.computePending.get())
        }
    }

    init {
        this.database = database
        this.tracker = tracker
        this.observer = SourceObserver(sources, this)
        this.context = context
        this.queryExecutor = if (database.inCompatibilityMode()) {
             database.getQueryContext()
        } else {
             EmptyContext.INSTANCE
        }
    }

    override fun onActive() {
        tracker.onActive(this)
        // If no pending mark is set, the launched compute finds nothing to do and posts nothing.
        CoroutineLauncher.launch(database.coroutineScope, queryExecutor, 0, sourceLoadCoroutine(this), 2)
    }

    override fun onInactive() {
        tracker.onInactive(this)
    }
}
