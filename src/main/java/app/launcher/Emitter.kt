package app.launcher

import kotlinx.coroutines.flow.FlowCollector

/** The Kotlin files' name for a flow's downstream collector. */
typealias Emitter = FlowCollector<Any?>
