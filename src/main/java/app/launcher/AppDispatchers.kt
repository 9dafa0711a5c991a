package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers app-level work runs on. */
object AppDispatchers {
    /** Work that must stay off the main thread. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default
}
