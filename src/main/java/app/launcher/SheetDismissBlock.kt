package app.launcher

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The negative button of a SimpleBottomSheet (kind 16, launched by OnClickDispatcher 13 on the
 * sheet's scope once the result is NEGATIVE): the builder's negative action runs with the sheet
 * and the pressed button, then the sheet closes when its builder asked to close on this press -
 * the counterpart of PositiveClickListener.
 */
class SheetDismissBlock(
    @JvmField val sheet: SimpleBottomSheet,
    @JvmField val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            val result = sheet.environment
            (result.onNegativeButtonPressed as (suspend (Any?, Any?) -> Any?)?)?.invoke(sheet, view)
            if (result.closeOnNegativeButtonPress) {
                sheet.dismiss()
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
