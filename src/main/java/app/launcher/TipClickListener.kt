package app.launcher

import android.view.View
import kotlinx.coroutines.launch

/**
 * A home-screen tip's click callback (TipResult.click hands it the tip and the clicked view), the
 * body chosen by [kind]. Kind 10: the usage breaker's "no usage access" tip, whose [owner] is the
 * UsageBreakerController: it runs the breaker's enable prompt (usage access asked for, then the
 * breaker's app selection) on the controller's scope and has the tip re-checked afterwards.
 */
class TipClickListener(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
) : (TipResult, View?) -> Unit {

    override fun invoke(tip: TipResult, view: View?) {
        when (kind) {
            10 -> {
                val controller = owner as UsageBreakerController
                controller.dispatcher.launch {
                    controller.showUsageBreakerPrompt(true)
                    // The tip stays only while usage access is still missing.
                    controller.entries.updateEntry(BatchEvent.USAGE_BREAKER_NO_USAGE_PERMISSION, controller)
                }
            }
            else -> throw IllegalArgumentException("Unknown tip click kind $kind")
        }
    }
}
