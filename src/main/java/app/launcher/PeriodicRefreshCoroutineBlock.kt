package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the suggestions server (the client's backoff) and reruns the search (the bodies in
 * PeriodicRefreshCoroutine.kt): kind 1, launched after a failed request, runs it within the 60
 * second limit; any other kind runs it as is. [completion] is the launching continuation slot
 * of the compiled lambda and is not used.
 */
internal class PeriodicRefreshCoroutine(
    val search: SearchSuggestions,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            refreshWithTimeout(search)
        } else {
            invokeSuspend(search)
        }
    }
}
