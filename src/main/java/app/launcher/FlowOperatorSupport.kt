@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The steps StatusWorker's flow collectors hand their values to: kotlinx.coroutines' own take and
 * undispatched-context helpers, as the collectors call them.
 */
object EmitSupport {
    /**
     * Emits the last value a take-style collector accepts, then ends the upstream flow: the abort
     * carries [owner] so the operator that started the collection recognises its own abort.
     */
    suspend fun deferEmit(collector: FlowSink, value: Any?, owner: Any?) {
        collector.emit(value)
        throw AbortFlowException(owner ?: collector)
    }
}

object ContextSwitch {
    /**
     * Runs [block] with [value] in [context] without dispatching (the context's thread-context
     * elements are set around it); [countOrElement] is the context's thread-context element count
     * as the collector computed it once.
     */
    suspend fun runUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: EmitLambda): Any? =
        withContextUndispatched(context, value, countOrElement ?: 0, block)
}

/**
 * The emit step of a collector that switches context (StatusWorker kind 3): each value goes on to
 * [collector]. [completion] and [kind] are the frame slots the caller passes; the step needs
 * neither.
 */
class EmitLambda(
    private val collector: FlowSink,
    completion: Continuation<*>?,
    kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        collector.emit(value)
    }
}
