package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The search's result streams (DataFlow, the flow type the search sources return): [streamOn]
 * collects a stream in another context (Flow.flowOn), [MergedResultStream] combines the sources'
 * latest result lists into the one list the search page shows.
 */
fun streamOn(flow: DataFlow, context: CoroutineContext): DataFlow = ContextStream(flow, context)

/**
 * Collects this stream, each value going to [action]. The collector handed over is a kotlinx
 * FlowCollector: the block-form streams (FlowCollector3 over a suspend block) emit to it as one.
 */
suspend fun DataFlow.collectEach(action: suspend (Any?) -> Unit) {
    collect(FlowCollector<Any?> { action(it) })
}

/** Hands [value] to a DataFlow collector: a kotlinx FlowCollector or a suspend (value) function. */
@Suppress("UNCHECKED_CAST")
private suspend fun emitTo(collector: Any?, value: Any?) {
    if (collector is FlowCollector<*>) {
        (collector as FlowCollector<Any?>).emit(value)
    } else {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (collector as Function2<Any?, Any?, Any?>).invoke(value, continuation)
        }
    }
}

/** A DataFlow written as a suspend function of the values' destination. */
abstract class SuspendStream : DataFlow {
    abstract suspend fun collectTo(emit: suspend (Any?) -> Unit)

    override suspend fun collect(collector: Any?): Any? {
        collectTo { value -> emitTo(collector, value) }
        return Unit
    }
}

/** [upstream] collected in [context]; its values reach the collector in the collector's context. */
class ContextStream(private val upstream: DataFlow, private val context: CoroutineContext) : SuspendStream() {
    override suspend fun collectTo(emit: suspend (Any?) -> Unit) = coroutineScope {
        val values = produce(context, Channel.BUFFERED) { upstream.collectEach { send(it) } }
        for (value in values) emit(value)
    }
}

/**
 * The search page's list: once every source stream has given its first result list, each new
 * list of any source re-emits the spacer below the toolbar ([SearchController.widthBuffer]) followed
 * by every source's latest results, in the sources' order. [kind] is 0 for the empty query's
 * sources, 1 for a typed query's.
 */
class MergedResultStream(
    private val streams: Array<DataFlow>,
    private val controller: SearchController,
    @JvmField val kind: Int,
) : SuspendStream() {
    override suspend fun collectTo(emit: suspend (Any?) -> Unit) = coroutineScope {
        val latest = arrayOfNulls<List<*>>(streams.size)
        val updates = Channel<Pair<Int, List<*>>>(Channel.UNLIMITED)
        val jobs = streams.mapIndexed { index, stream ->
            launch { stream.collectEach { updates.send(index to (it as List<*>)) } }
        }
        launch {
            jobs.forEach { it.join() }
            updates.close()
        }
        for ((index, results) in updates) {
            latest[index] = results
            if (latest.all { it != null }) {
                val merged = ArrayList<Any?>()
                merged.add(controller.widthBuffer)
                latest.forEach { merged.addAll(it!!) }
                emit(merged)
            }
        }
    }
}

/** A kotlinx [Flow] as a search stream: its values reach the stream's collector. */
fun Flow<*>.asDataFlow(): DataFlow = FlowStream(this)

/** [upstream], a kotlinx flow, collected as a DataFlow. */
class FlowStream(private val upstream: Flow<*>) : SuspendStream() {
    override suspend fun collectTo(emit: suspend (Any?) -> Unit) {
        upstream.collect { emit(it) }
    }
}
