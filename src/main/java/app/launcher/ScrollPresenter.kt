package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * A presenter whose content QuadHandler kind 10 loads again in its scope. Nothing in the code
 * implements it; what load reads is the implementer's.
 */
interface ScrollPresenter {
    val scope: CoroutineScope
    suspend fun load()
}
