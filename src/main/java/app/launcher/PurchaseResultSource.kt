package app.launcher

import kotlin.coroutines.Continuation

/** Where a purchase flow waits for the store's answer. */
interface PurchaseResultSource {
    /** Suspends the caller's continuation until the next purchase flow result arrives. */
    fun awaitResult(continuation: Continuation<Any?>): Any?
}
