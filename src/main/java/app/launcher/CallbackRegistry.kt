package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callbacks that resume a suspended caller (LauncherSuspendTask.awaitCallback): each
 * [PendingCallback] stays registered until it resumes its caller or the caller is cancelled.
 */
class CallbackRegistry {
    @JvmField val callbacks = ItemList()
}

/** One waiting caller: [resume] hands it the value and takes the callback out of the registry. */
class PendingCallback(
    @JvmField val index: Int,
    private val registry: CallbackRegistry,
    private val continuation: Continuation<Any?>,
) {
    fun resume(value: Any?) {
        registry.callbacks.unregister(this)
        continuation.resume(value)
    }
}

/** A cancelled caller's clean-up by kind; kind 0 takes its callback out of the registry. */
class CallbackCancellation(
    @JvmField val kind: Int,
    private val registry: CallbackRegistry,
    private val callback: PendingCallback,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        registry.callbacks.unregister(callback)
    }
}
