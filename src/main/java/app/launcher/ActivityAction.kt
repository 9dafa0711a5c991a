package app.launcher

import androidx.lifecycle.lifecycleScope
import dralalio.launcher.niagarald.AccountManager
import kotlinx.coroutines.launch

/**
 * The manage-membership sheet's entries that act for the activity it is shown on
 * (ScreenBuilderLambda 2; a tile's click handler, called with the host and the tapped view, both
 * ignored): kind 0 switches a monthly subscription to the yearly one or back
 * ([ProPurchaseManager.switchSubscriptionPlan]: the server check, then Play's billing flow on
 * [activity]), kind 1 adds an e-mail address (restore step 1), kind 2 signs the account out on
 * this device, as the account dialog's sign-out button does. Each runs on the activity's scope.
 */
class ActivityAction(
    private val activity: BaseActivity,
    private val manager: ProPurchaseManager,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(host: Any?, view: Any?) {
        activity.lifecycleScope.launch {
            when (kind) {
                0 -> try {
                    manager.switchSubscriptionPlan(activity)
                } catch (e: PurchaseFlowException) {
                    manager.inviteErrorHandler.onError(null, e)
                }
                1 -> manager.runRestoreStepFrom1()
                else -> (manager.niagaraProvider as AccountManager).refreshIfNeeded(false)
            }
        }
    }
}
