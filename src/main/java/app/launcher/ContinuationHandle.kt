package app.launcher

import kotlin.coroutines.Continuation

/** A coroutine continuation of any result type, under the name these suspend blocks use. */
typealias ContinuationHandle = Continuation<*>
