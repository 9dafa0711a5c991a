package app.launcher

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An app row's icon in a sheet (VotingDialogAction: the usage list, kind 1, and the
 * widget-stack-full list, kind 7): a suspend (size, context) function giving the entry's icon
 * (AppEntry.loadIcon). Nothing in the callers tells the two kinds apart, so both load the same
 * icon. The completion argument is unused (always null).
 */
class ClickAction(
    private val entry: AppEntry,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : DialogAction {
    override fun invoke(size: Any?, context: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { entry.loadIcon(context as Context) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
