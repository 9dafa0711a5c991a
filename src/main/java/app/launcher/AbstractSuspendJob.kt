package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body written as a class (ClockAnimationJob): it is handed to launch as the block,
 * which calls it with the scope and the coroutine's continuation, and it runs [run].
 */
abstract class AbstractSuspendJob : Function2<Any?, Continuation<Unit>, Any?> {

    /** The job's work; launch runs it once. */
    abstract suspend fun run()

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)
}
