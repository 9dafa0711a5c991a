package app.launcher

import android.view.View
import dralalio.launcher.niagarald.AccountManager
import kotlinx.coroutines.CoroutineScope

/**
 * The purchase error banner's contact button (ActionClickListener, any id but 0; it passes 27):
 * composes the membership issue mail about the banner's error, with the signed-in account and the
 * Play purchases on record, through the banner's SupportMailComposer. Launched on the owner
 * context's exception handler, so a failure is reported there.
 */
class ActionCoroutine(
    private val owner: PurchaseBannerOverlay,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            27 -> {
                val presenter = owner as PurchaseErrorPresenter
                presenter.contactAction.composeMembershipIssueMail(
                    presenter.context,
                    presenter.container,
                    presenter.retryAction,
                    presenter.error,
                    (presenter.purchaseCallback as AccountManager).getCurrentUser(),
                    null,
                    presenter.cancelAction,
                    presenter.dismissAction,
                )
            }
            else -> throw IllegalArgumentException("No action $kind for ${view.javaClass.simpleName}")
        }
    }
}
