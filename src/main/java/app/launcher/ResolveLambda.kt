package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * ContextTextResolver's flow body: emits the resolver's rows as one list (none are defined, so an
 * empty one), so the merged empty-query page has this source's answer and shows.
 */
class ResolveLambda(
    private val resolver: ContextTextResolver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(collector: Any?) {
        val rows = emptyList<Any?>()
        @Suppress("UNCHECKED_CAST")
        if (collector is FlowCollector<*>) (collector as FlowCollector<Any?>).emit(rows)
        else (collector as suspend (Any?) -> Unit).invoke(rows)
    }
}
