package app.launcher

import kotlin.coroutines.Continuation

/** A coroutine continuation of any result type, as these suspend blocks take it. */
typealias ContinuationHandle = Continuation<*>
