package app.launcher

import android.view.View
import dralalio.launcher.niagarald.AccountManager

class IconLoadContinuation2(
    private val linker: EmailLinker,
    private val variant: Int,
) : suspend (Any?, View) -> Unit {

    /** The Java callers' form (AccountDialogAction, DialogActionLambda): (linker, null completion, variant). */
    constructor(linker: EmailLinker, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(linker, variant)

    /**
     * Both arguments are ignored, and only variant picks the action; any value other than 0 or 1
     * runs verifyEmailAvailable.
     */
    override suspend fun invoke(p1: Any?, p2: View) {
        when (variant) {
            0 -> linker.linkEmail()
            1 -> (linker.accountService as AccountManager)
                .refreshIfNeeded(false)
            else -> linker.verifyEmailAvailable()
        }
    }
}
