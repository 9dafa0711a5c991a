package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend blocks several dialogs and trackers hand on; [kind] selects the body, [owner] and
 * [extra] are the captured values. As a launch block it is invoked with (scope, continuation);
 * as a dialog callback with (sheet, view, continuation). Either way the body runs as a suspend
 * call on the given continuation (it may answer COROUTINE_SUSPENDED).
 *
 * Kinds by their construction sites:
 * - 16: ShowPromptAction kind 2 (the "icon assistant icons applied" dialog), captures IconPackInfo.
 * - 20: Card.launch on a card that is not unlocked, captures AppLaunchController and the Card.
 * - 21: FabAction kind 2 (the "shortcut not available" dialog), captures the Card and the builder.
 * - 22: SuspendLambdaB kind 7 (the rename dialog's title icon, DialogBuilder.launchWhileShown):
 *   given the context, loads the icon of the RenameController's app.
 * - 24: AnalyticsTracker.startSync: fetches the Play country while none is stored.
 */
class DialogCallback private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this(kind, owner, null)

    constructor(owner: Any?, extra: Any?, completion: Continuation<*>?, kind: Int) : this(kind, owner, extra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, completion: Any?): Any? {
        val block: suspend () -> Any? = { if (kind == 22) ((owner as RenameController).item as AppEntry).loadIcon(p1 as android.content.Context) else run() }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, completion: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        when (kind) {
            24 -> {
                // The billing client's billing-config answer is the user's Play country; it is
                // stored only when the query succeeded, so the next billing connection asks again.
                val tracker = owner as dralalio.launcher.analytics.AnalyticsTracker
                val country = LaunchCoroutine2(tracker.billingRepository as BillingManager).authenticate()
                country.getOrNull()?.let { tracker.`countryPref$delegate`.setValue(it) }
            }
            // 16, 20, 21: their sites do not show what these bodies do.
            else -> throw IllegalStateException("DialogCallback kind $kind has no recovered body")
        }
        return Unit
    }
}
