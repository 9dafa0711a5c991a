package app.launcher

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A flow of one-off events: post hands an event to the current collectors without suspending,
 * holding up to capacity events they have not taken yet (the oldest is dropped first); nothing is
 * replayed to a collector that comes later.
 */
class EventQueue(capacity: Int) : Flow<Any?> {
    private val events = MutableSharedFlow<Any?>(0, capacity, BufferOverflow.DROP_OLDEST)

    fun post(event: Any?) {
        events.tryEmit(event)
    }

    /** Same as post; the status bar swipe calls this one. */
    fun dispatch(event: Any?) = post(event)

    override suspend fun collect(collector: FlowCollector<Any?>) = events.collect(collector)
}
