package app.launcher

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector of untyped values, as the app's flow operators (map, filter and the like over
 * stored data) implement it. Some of them name their step emit, others invoke; each answers
 * through the other, so an implementation overrides one of the two.
 */
interface AnyFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        invoke(value)
    }

    suspend fun invoke(value: Any?): Any? {
        emit(value)
        return Unit
    }
}
