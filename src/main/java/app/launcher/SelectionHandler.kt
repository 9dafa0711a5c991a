package app.launcher

import android.view.View
import org.koin.core.context.GlobalContext

/**
 * The usage breaker sheet's "select leisure apps" row (ActionLambda's default kind, [kind] 1): with
 * the feature [enabled] it opens the breaker's app selection, as the breaker's enable prompt does
 * once access is granted (returning to the settings when left); otherwise the Pro screen opens,
 * from the usage breaker (source 4, as the weather card's breaker row opens it).
 */
class SelectionHandler(
    @JvmField val enabled: Boolean,
    @JvmField val controller: UsageBreakerController,
    @JvmField val kind: Int,
) : DialogAction {

    override fun invoke(sheet: Any?, view: Any?, continuation: Any?): Any? {
        when (kind) {
            1 -> if (enabled) {
                controller.openDistractingAppsSelection()
            } else {
                GlobalContext.get().get<ProPurchaseManager>().openProActivity(view as View?, 4)
            }
            else -> throw IllegalArgumentException("SelectionHandler kind $kind: no call site builds this kind")
        }
        return Unit
    }
}
