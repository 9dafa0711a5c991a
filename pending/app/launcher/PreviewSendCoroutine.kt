/*
 * Increments the repository's shared atomic counter, stores the new count on the controller,
 * publishes the payload, then optionally emits a success event tagged with that count.
 */
package app.launcher

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<Any?>.previewSend(scope: CalendarController<*>, repository: PreviewRepository<*>, payload: Any?, notify: Boolean) {
    val previews = repository.getCounters()
    scope.value = (previews.state.counter as AtomicInteger).incrementAndGet()
    publish(payload)
    if (notify) {
        repository.events.emit(SuccessState(payload.hashCode(), scope.value, payload))
    }

}
