package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block MainViewModel (variant 0: theme query, analytics job and tooltip) and the
 * favorites sheet (variant 1: the set-as-default dialog check) launch. Launchers call it with the
 * scope and the completion, as they call a compiled suspend lambda; the steps themselves are the
 * extension functions in SetAsDefaultDialogCoroutine.kt.
 */
class SetAsDefaultDialogCoroutine(
    @JvmField val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val variant: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            if (variant == 0) invokeSuspend(viewModel) else checkSetAsDefaultDialog(viewModel)
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
