/*
 * Adapts a three-argument suspend call into a choice between two listeners for a SimpleBottomSheet
 * item. invoke builds a fresh copy that holds the sheet and the caller's continuation, then runs
 * its state machine once. invokeSuspend picks clickListener or itemClickListener from variant and
 * confirmOverride, and on resume it only checks the result.
 */
package app.launcher

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.view.View
import kotlin.coroutines.Continuation

class ConfirmItem(
    private val confirmOverride: Boolean,
    private val clickListener: SuspendFunction3,
    private val itemClickListener: SuspendFunction?,
    continuation: Continuation<ConfirmItem>?,
    private val variant: Int,
) : SuspendLambda(3, continuation), SuspendFunction3 {
    /**
     * The state is 0 before the first step, 1 after clickListener was called and 2 after
     * itemClickListener was called, and resuming in state 1 or 2 finishes with Unit.
     */
    private var state = 0
    private var result: SimpleBottomSheet? = null

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? {
        val item = this.result
        when (state) {
            0 -> {
                CoroutineUtils.checkResult(result)
                val suspended = COROUTINE_SUSPENDED
                // Variant 0 forwards `true` when no override is set; the other variants forward `false` when it is set.
                val useClickListener = if (variant == 0) !confirmOverride else confirmOverride
                if (useClickListener) {
                    // The stored sheet is cleared before the listener runs, because the local item
                    // already holds it for the call.
                    this.result = null
                    state = 1
                    if (clickListener.invoke(item, variant == 0, this) === suspended) {
                        return suspended
                    }
                } else {
                    // For example, variant 1 with confirmOverride false lands here. If
                    // itemClickListener is null, state stays 0 and Unit is returned without
                    // calling either listener.
                    val listener = itemClickListener
                    if (listener != null) {
                        this.result = null
                        state = 2
                        if (listener.invoke(item, this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            // checkResult runs on the resumed value, so a failure from the listener's suspension
            // surfaces here rather than being swallowed.
            1, 2 -> CoroutineUtils.checkResult(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val item = p0 as SimpleBottomSheet
        val view = p1 as View
        val continuation = p2 as Continuation<ConfirmItem>
        // Each invocation gets its own instance, so the state and stored sheet of separate calls
        // never mix.
        val copy =
            ConfirmItem(
                confirmOverride = confirmOverride,
                clickListener = clickListener,
                itemClickListener = itemClickListener,
                continuation = continuation,
                variant = variant,
            )
        copy.result = item
        return copy.invokeSuspend(Unit)
    }
}
