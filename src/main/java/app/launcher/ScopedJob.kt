package app.launcher

import kotlinx.coroutines.CoroutineScope

/** A job run in the coroutine scope it is handed (LauncherSuspendLambda variant 22 runs it in its own scope). */
fun interface ScopedJob {
    suspend fun runIn(scope: CoroutineScope)
}
