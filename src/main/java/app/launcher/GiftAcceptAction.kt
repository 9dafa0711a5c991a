package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What the invite gift's second dialog (b.SuspendLambdaB 20, a progress dialog without a button)
 * runs while it shows (TitleBuilder runs a setPositiveAction action itself): accepts all waiting
 * licence extensions of [user] (RewardModule.acceptRewards: rewards/license-extension/accept-all,
 * then a session refresh) through ProPurchaseManager.sendRewardAccept, which a purchase screen
 * opened meanwhile does not send again; a RewardAcceptException reaches
 * ProPurchaseManager.acceptReward, which reports it.
 */
class GiftAcceptAction(
    val manager: ProPurchaseManager,
    val user: CoroutineState,
) : DialogAction {

    override fun invoke(sheet: Any?, view: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { manager.sendRewardAccept(user) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
