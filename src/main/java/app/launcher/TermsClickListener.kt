package app.launcher

import android.view.View
import dralalio.launcher.util.SwitchCaseException

/**
 * A click listener chosen by kind. Kind 2: FirstStartDialog's positive button accepts the terms
 * and enters the app (proceedToApp, which nothing else calls); the shared flag lets only the first
 * click through, so a double tap does not proceed twice.
 */
class TermsClickListener(
    val kind: Int,
    val clicked: BooleanRef,
    val owner: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                if (!clicked.owner) {
                    clicked.owner = true
                    (owner as FirstStartDialog).proceedToApp()
                }
            }
            else -> throw SwitchCaseException(kind)
        }
    }
}
