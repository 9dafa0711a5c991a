/*
 * Emits a value into the wrapped collector, then invokes the callable field with that value
 * wrapped in a collector bound to the current coroutine context.
 */
package app.launcher

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.invokeSafely
import kotlinx.coroutines.flow.internal.SafeCollector as Accumulator

internal class ContextualSuspendInvoker(
    private val flow: FlowCollector3,
    private val context: DrawableTintLoader,
) : DataFlow {

    override suspend fun collect(value: SuspendFunction2) {
        try {
            flow.emit(value)
        } catch (e: Throwable) {
            // An emit failure still reaches the callable through a throwing collector, then is
            // rethrown, skipping the second stage.
            ThrowingCollector(e).invokeSafely(context, e)
            throw e
        }

        val collector = Accumulator(value, coroutineContext)
        try {
            context.invoke(collector, null)
        } finally {
            collector.extractFromArg0()
        }
    }
}
