package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * emit(value) from a hand-written coroutine step that passes its own continuation: returns
 * COROUTINE_SUSPENDED when the collector suspends (the step is resumed through [continuation]),
 * or the emit's result when it completes at once.
 */
fun Emitter.emit(value: Any?, continuation: Continuation<*>): Any? {
    val step: suspend () -> Unit = { emit(value) }
    @Suppress("UNCHECKED_CAST")
    return step.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** A cold kotlinx flow, as the hand-written collect steps (LauncherSuspendLambda kind 14) take it. */
typealias ValueFlow = kotlinx.coroutines.flow.Flow<Any?>

/**
 * flow.collect(collector) from a hand-written coroutine step that passes its own continuation:
 * COROUTINE_SUSPENDED while the collection is suspended, else its result.
 */
fun ValueFlow.collect(collector: Emitter, continuation: Continuation<*>): Any? {
    val step: suspend () -> Unit = { collect(collector) }
    @Suppress("UNCHECKED_CAST")
    return step.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The downstream collector an app DataFlow is collected into (LauncherSuspendLambda kind 15). */
typealias DataCollector = Emitter

/** DataFlow.collect(collector) from a hand-written coroutine step that passes its own continuation. */
fun DataFlow.collect(collector: Any?, continuation: Continuation<*>): Any? {
    val step: suspend () -> Any? = { collect(collector) }
    @Suppress("UNCHECKED_CAST")
    return step.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
