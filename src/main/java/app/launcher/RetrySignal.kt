package app.launcher

import kotlinx.coroutines.CompletableDeferred

/** What a failed load waits on until the user asks for a retry ([retry]); StatusWorker awaits it. */
class RetrySignal {
    private var signal = CompletableDeferred<Unit>()

    /** Wakes the waiting load; the next [await] waits for the next retry. */
    fun retry() {
        val current = signal
        signal = CompletableDeferred()
        current.complete(Unit)
    }

    suspend fun await() {
        signal.await()
    }
}
