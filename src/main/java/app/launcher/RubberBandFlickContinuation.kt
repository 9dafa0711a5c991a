/*
 * Coroutine body that plays two haptic effects built from f on a RubberBandLayout, with a
 * suspending delay between them. Label 0 triggers the first effect and starts the delay. If the
 * delay suspends, the resume re-enters at label 1 and only the second effect runs. invoke only
 * casts its scope and runs a fresh copy made by create.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import dralalio.launcher.ui.RubberBandLayout
import app.launcher.Registry as HapticsController
import app.launcher.DelayUtils as Delays
// The completion is any continuation.
import app.launcher.ContinuationHandle as Resumable

// Plays effect 3, waits 160 ms, then plays effect 4 on the layout
class RubberBandFlickContinuation(
    @JvmField val layout: RubberBandLayout,
    @JvmField val f: Float,
    completion: Resumable?
) : BaseSuspendLambda(2, completion), TwoArgFunction {
    @JvmField var label = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? {
        val f = f
        val layout = layout
        when (label) {
            0 -> {
                ResultUtils.throwIfFailure(result)
                (RubberBandLayout.hapticsManagerOf(layout) as HapticsController)
                    .createHapticEffect(2, HapticEffect(3, f)).onClick(layout)
                // Label is set before the delay so that a resume lands in case 1 instead of
                // replaying the first effect.
                label = 1
                val delayResult = Delays.delay(160L, this)
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (delayResult === suspended) return suspended
            }
            1 -> ResultUtils.throwIfFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (RubberBandLayout.hapticsManagerOf(layout) as HapticsController)
            .createHapticEffect(2, HapticEffect(4, f)).onClick(layout)
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        return (create(p2 as Resumable?, scope) as RubberBandFlickContinuation).invokeSuspend(Unit)
    }

    /**
     * The value is dropped; each copy starts at label 0 with the same layout and f.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable =
        RubberBandFlickContinuation(layout, f, completion)
}
