package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private suspend inline fun CoroutineScope4.fetch(
    action: FetchAction,
    arg: Any?
) {
    processor.process(action, arg)
}

internal suspend fun CoroutineScope3.fetch(
    scope: CoroutineScope4,
    action: FetchAction
) {
    val token = ConfigHolder()
    // The StepRunner gets a fresh ConfigHolder on every call, so no token is shared across
    // fetches.
    scope.dataFlow.execute(
        StepRunner(token, this, scope, action)
    )
}

/** One fetch step: a suspend call given the value the fetch carries so far, answering the next. */
interface FetchAction {
    suspend fun run(arg: Any?): Any?
}

/**
 * A scope fetches run in (SuspendedFetchTask's fetch): [processor] runs each action, [dataFlow]
 * runs the fetches one at a time.
 */
class CoroutineScope4(override val coroutineContext: CoroutineContext) : CoroutineScope {
    @JvmField val processor = FetchProcessor()
    @JvmField val dataFlow = FetchQueue()
}

/** Runs a fetch action with its argument and gives back the action's answer. */
class FetchProcessor {
    suspend fun process(action: FetchAction, arg: Any?): Any? = action.run(arg)
}

/** Runs the fetch steps handed to it one after another, never two at once. */
class FetchQueue {
    private val mutex = Mutex()

    suspend fun execute(step: StepRunner): Any? = mutex.withLock { step.run() }
}

/**
 * One fetch as [FetchQueue] runs it: [action] on [scope]'s processor, started from [caller], with
 * [token] holding the value carried in and the answer stored back.
 */
class StepRunner(
    @JvmField val token: ConfigHolder,
    @JvmField val caller: CoroutineScope3,
    @JvmField val scope: CoroutineScope4,
    @JvmField val action: FetchAction,
) {
    suspend fun run(): Any? {
        val result = scope.processor.process(action, token.value)
        token.value = result
        return result
    }
}
