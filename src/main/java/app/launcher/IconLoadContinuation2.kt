/*
 * Runs one of three account actions on an EmailLinker as a suspend call, chosen by the variant
 * number. The three-argument form casts the view and completion, wraps the suspend invoke in a
 * lambda and starts it on the caller's continuation without a dispatcher hop. It returns either
 * the finished result or the suspension marker.
 */
package app.launcher

import android.view.View
import dralalio.launcher.niagarald.AccountManager
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class IconLoadContinuation2(
    private val linker: EmailLinker,
    private val variant: Int,
) : DialogAction {

    /** The Java callers' form (AccountDialogAction, DialogActionLambda): (linker, null completion, variant). */
    constructor(linker: EmailLinker, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(linker, variant)

    /** The dialogs' button form (DialogAction): (sheet, clicked view, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, view: Any?, completion: Any?): Any? =
        (suspend { invoke(p1, view as View) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    suspend fun invoke(p1: Any?, view: View) {
        // Variant 0 links the email, 1 refreshes the account with false, and any other value
        // checks email availability.
        when (variant) {
            0 -> linker.linkEmail()
            // Throws ClassCastException if the linker's accountService is not an AccountManager.
            1 -> (linker.accountService as AccountManager)
                .refreshIfNeeded(false)
            else -> linker.verifyEmailAvailable()
        }
    }
}
