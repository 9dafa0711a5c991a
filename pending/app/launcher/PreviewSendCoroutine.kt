package app.launcher

import java.util.concurrent.atomic.AtomicInteger

private suspend fun SendScope.previewSend(scope: CalendarController<*>, repository: PreviewRepository<*>, payload: Any?, notify: Boolean) {
    val previews = repository.getCounters()
    // The counter is bumped before publishing, so the emitted event carries the same value stored
    // in scope.
    scope.value = (previews.state.counter as AtomicInteger).incrementAndGet()
    publish(payload)
    if (notify) {
        repository.events.emit(SuccessState(payload.hashCode(), scope.value, payload))
    }

}
