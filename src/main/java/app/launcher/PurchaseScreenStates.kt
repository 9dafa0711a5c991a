package app.launcher

/*
 * The purchase screen's states that PurchaseProActivity.createStateView picks its overlay by, and
 * the names PurchaseViewModel.resolveScreenState resolves them under.
 */

/** Shows the purchase sheet with the first offer as its one button (banner kind 2). */
data class PlanState(@JvmField val offers: OfferSet?, @JvmField val userData: CoroutineState?) :
    ViewState(), PlanHolderState {
    override fun getOffers(): OfferSet? = offers
    override fun getUserData(): CoroutineState? = userData
}

/** Shows the subscription plan only (SubsStateView). */
data class SubsState(@JvmField val offers: OfferSet?, @JvmField val userData: CoroutineState?) :
    ViewState(), PlanHolderState {
    override fun getOffers(): OfferSet? = offers
    override fun getUserData(): CoroutineState? = userData
}

/** A Pro user is offered the plans again: resubscribe (banner kind 3). */
data class SignOutState(@JvmField val offers: OfferSet?, @JvmField val userData: CoroutineState?) :
    ViewState(), PlanHolderState {
    override fun getOffers(): OfferSet? = offers
    override fun getUserData(): CoroutineState? = userData
}

/** The offers in the layout the remote config picks (ConfigStateView). */
data class ConfigHolderState(@JvmField val offers: OfferSet?, @JvmField val userData: CoroutineState?) :
    ViewState(), PlanHolderState {
    override fun getOffers(): OfferSet? = offers
    override fun getUserData(): CoroutineState? = userData
}

/** No offers could be loaded: the prices failed to load (banner kind 1); offers are always null. */
data class ResultState(@JvmField val userData: CoroutineState?) : ViewState(), PlanHolderState {
    override fun getOffers(): OfferSet? = null
    override fun getUserData(): CoroutineState? = userData
}

/** The purchase is being verified (VerificationLoadingTask). */
object RetryState : ViewState() {
    override fun toString(): String = "RetryState"
}

/** This install may not purchase: the update prompt is shown. */
object UpdateState : ViewState() {
    override fun toString(): String = "UpdateState"
}

/** Nothing is shown above the content. */
object ErrorOnlyState : ViewState() {
    override fun toString(): String = "ErrorOnlyState"
}

/** Only a go-back button, which resolves the state again. */
object GoBackState : ViewState() {
    override fun toString(): String = "GoBackState"
}

/** The account has to be signed out (force sign-out dialog). */
object ForceSignOutState : ViewState() {
    override fun toString(): String = "ForceSignOutState"
}

/** The licence is active: hasPro tells whether the signed-in account holds Pro. */
data class PurchasedState(@JvmField val hasPro: Boolean) : ViewState()

/** Neither Play billing nor the web purchase can be used, and no licence is held. */
object UnavailableState : ViewState() {
    override fun toString(): String = "UnavailableState"
}

/*
 * The names PurchaseViewModel.resolveScreenState returns, as other names for the states createStateView
 * shows by what each carries (offers and account, account only, a failed verification) and what
 * its overlay says (the restricted install gets the update prompt, a purchase in progress the
 * verification screen, a Pro user with web offers the resubscribe banner).
 */
typealias SheetOffersState = PlanState
typealias SubscriptionOnlyState = SubsState
typealias WebOffersState = SignOutState
typealias AlternativeOffersState = ConfigHolderState
typealias OffersLoadingState = ResultState
typealias PausedState = UserDataWrapper
typealias LicenseIssueState = VerificationFailedState
typealias ProcessingState = RetryState
typealias RestrictedState = UpdateState
typealias LicenseBlockedState = ForceSignOutState
typealias LoginRequiredState = GoBackState
typealias BlockedState = ErrorOnlyState

/**
 * The purchase screen reads the Pro purchase manager (ProPurchaseManager: acceptReward(summary,
 * user, showFollowUp), the product ids, the server check before a purchase) under these names.
 */
typealias ProRepository = ProPurchaseManager
typealias ProRepositoryImpl = ProPurchaseManager

/**
 * The purchase screen reads the install facts from DefaultLauncherManager: when the app was first
 * started, and whether this version has to be updated (blacklisted or expired).
 */
typealias InstallInfo = DefaultLauncherManager
typealias InstallInfoImpl = DefaultLauncherManager

/** The wall-clock time of the first start (kept in preferences once stored). */
fun DefaultLauncherManager.installTime(): Long = firstStartDate

/** This version may not be used any more: the update prompt is shown instead of the offers. */
val DefaultLauncherManager.isRestricted: Boolean get() = updateRequired

/** The reward endpoints (rewards/license-extension) the purchase screen calls: RewardModule. */
typealias RewardApi = RewardModule
typealias RewardApiImpl = RewardModule

/** A sign-in of the current account is still pending (its SignInStatus). */
fun dralalio.launcher.niagarald.AccountManager.isSigningIn(): Boolean =
    getCurrentUser()?.signInStatus?.pending == true

/**
 * The offers are the web shop's (LicenseOffersLoader builds them when the purchase has to go
 * through the external flow), the fallback for when Google Play cannot sell.
 */
val OfferSet.isFallback: Boolean get() = !isFromGooglePlay
