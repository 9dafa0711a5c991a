/*
 * Holds one value that is replaced under a coroutine Mutex, so suspending read-modify-write
 * updates run one at a time.
 */
package app.launcher

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MutexedValue {

    private val mutex = Mutex()

    var result : Any? = null
        private set


    suspend fun withLock(action : suspend (old : Any?) -> Any?) : Any? = mutex.withLock {
        return action(result).also {
            result = it
        }
    }
}
