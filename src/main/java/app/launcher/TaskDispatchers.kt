package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the launcher's background tasks run on. */
object TaskDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default
}
