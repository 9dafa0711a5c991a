package app.launcher

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend callbacks selected by [case]; cases 1, 2, 4 and 5 load the drawable [resId]
 * from the context they are invoked with.
 */
class DebugEntry(
    private val resId: Int,
    private val case: Int
) : SuspendFunction {
    /** The Java form (ButtonFactory, IconResolver): new DebugEntry(resId, null, case, false). */
    constructor(resId: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, case: Int,
                @Suppress("UNUSED_PARAMETER") unused: Boolean) : this(resId, case)

    /** Called as the suspend one-argument function it stands for: invoke(value, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { run(value) }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    suspend fun run(value: Any?): Any? {
        // Any case other than 0 to 5 falls to the last branch, so an unexpected value is cast to
        // ExtraMarker and throws ClassCastException if it is anything else.
        return when (case) {
            0 -> {
                // Each branch casts the argument unchecked; passing the wrong type for the case
                // throws ClassCastException.
                val manager = value as UserManagerWrapper
                UserUnlockWait.delayThenGet(manager.context, manager)
                // Cases 0, 3 and the fallback return Unit rather than the callee's result.
                Unit
            }
            1 -> {
                val context = value as Context
                // Cases 1, 2, 4 and 5 behave identically.
                context.getDrawable(resId)
            }
            2 -> {
                val context = value as Context
                context.getDrawable(resId)
            }
            3 -> {
                val installer = value as InstallerWrapper
                installer.install()
                Unit
            }
            4 -> {
                val context = value as Context
                context.getDrawable(resId)
            }
            5 -> {
                val context = value as Context
                context.getDrawable(resId)
            }
            else -> {
                val lifecycle = value as ExtraMarker
                lifecycle.getUserProfiles()
                Unit
            }
        }
    }
}
