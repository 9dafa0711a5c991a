/*
 * Runs a suspend function taking a Context that loads a drawable from a Card, written as a state
 * machine. invoke calls create to build a fresh instance holding the Context, then drives
 * invokeSuspend from label 0. That step starts block.loadDrawable with this instance as its
 * continuation, and label 1 handles the resumed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.launcher

import kotlin.Result

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ContextSuspendLambda(block: Card, completion: Continuation<Any?>?, i: Int) :
    SuspendLambda(2, completion), Function2<Context, Continuation<Any?>, Any?> {

    val block: Card
    val variant: Int // which of the merged lambdas this instance stands for

    @JvmField
    var label: Int = 0

    // The Context handed to create(), cleared once the call has started
    @JvmField
    var contextArgument: Any? = null

    init {
        this.block = block
        this.variant = i
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val context = this.contextArgument as Context?
        return when (this.label) {
            0 -> {
                result.throwOnFailure()
                // The local context still holds the value, so the field is cleared before the load
                // can suspend.
                this.contextArgument = null
                // Set before starting the load so a later resume lands in branch 1 rather than
                // restarting.
                this.label = 1
                (suspend { block.loadDrawable(context!!) }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                result.throwOnFailure()
                result.getOrNull() // the return value of invokeSuspend
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
    }

    override fun invoke(value: Context, completion: Continuation<Any?>): Any? {
        val result = create(value, completion)
        // Starts the new instance with a successful Unit so the first throwOnFailure passes.
        return (result as ContextSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ContextSuspendLambda(
            this.block,
            completion as Continuation<Any?>,
            when (this.variant) {
                // Variants 0 to 2 are copied and any other value becomes 3, so 7 maps to 3.
                0, 1, 2 -> this.variant
                else -> 3
            }
        )
        continuation.contextArgument = value
        return continuation
    }
}
