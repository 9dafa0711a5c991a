package app.launcher

import kotlinx.coroutines.launch

/**
 * The contact button of the purchase screen's account-mismatch message (UserDataWrapper: no Pro
 * through the Niagara ID although Google Play has the purchase), a ClickController callback taking
 * (the message screen, the tapped view). Kind 0 composes the membership issue mail through
 * [mail] about that mismatch for the account the state carries, as FontOptionsAction kind 2 does
 * for the forced sign-out with its fixed error.
 */
class ContactDeveloperAction(
    @JvmField val mail: SupportMailComposer,
    @JvmField val analytics: AnalyticsLogger,
    @JvmField val userData: UserDataWrapper,
    @JvmField val repository: PurchaseRepository,
    @JvmField val logger: ErrorReporter,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(screen: Any?, view: Any?): Any? {
        if (kind == 0) {
            val overlay = screen as PurchaseBannerOverlay
            overlay.lifecycleScope.launch {
                mail.composeMembershipIssueMail(
                    overlay.context,
                    overlay.container,
                    analytics,
                    IllegalStateException("No Pro access via Niagara ID but purchased according to Google Play"),
                    userData.userData,
                    null,
                    repository as Animator2,
                    logger,
                )
            }
        }
        return Unit
    }
}
