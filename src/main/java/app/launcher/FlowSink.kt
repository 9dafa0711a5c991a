package app.launcher

/**
 * The collector a flow emits into (kotlinx.coroutines' FlowCollector), as the flow operators'
 * collectors (StatusWorker) and the worker's collect step take it.
 */
typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>
