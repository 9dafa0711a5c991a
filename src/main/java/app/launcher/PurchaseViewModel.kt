/*
 * Holds the purchase screen's state flags and the chosen offer, and turns them into one ViewState
 * in resolveScreenState. Account, billing, settings and error callbacks mostly call publishState,
 * which cancels the previous resolve and starts a new one on the activity's lifecycleScope. Each
 * new state goes through the screenState setter to every registered observer and to each item of
 * mutex. The purchase flows set purchasing so the screen shows ProcessingState, then clear it
 * through finally blocks, setLoading or a pro billing result.
 */
package app.launcher

import app.launcher.Source2 as RemoteConfig

import android.content.SharedPreferences
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.backend.reward.model.RewardSummary
import dralalio.launcher.invite.RewardAcceptException
import dralalio.launcher.niagarald.AccountManager
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException
import androidx.lifecycle.lifecycleScope
import app.launcher.ErrorLogger.logException
import app.launcher.LinkOpener.openUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// ═══════════════════════════════════════════════════════════════
// PURCHASE VIEW MODEL
// ═══════════════════════════════════════════════════════════════
class PurchaseViewModel(
    val host: PurchaseProActivity,
    @JvmField val billing: BillingVerifier,
    val proRepository: ProRepository,
    val licenseStatusSource: LicenseStatusSource,
    val featureConfig: FeatureConfigSource,
    @JvmField val licenseRepository: ConfigProvider,
    val remoteConfig: RemoteConfig,
    @JvmField val analytics: PurchaseManager,
    val environment: ErrorReporter,
    val playBilling: BillingManager,
    @JvmField val backend: AccountManager,
    val webCheckout: WebCheckout,
    @JvmField val priceCalculator: Analytics2,
    val installInfo: InstallInfo,
    @JvmField val purchaseRepository: PricingOverviewLoader,
    val packageChecker: Organization,
    val preferences: SharedPreferences,
    val settings: SettingsRepository,
    val rewardApi: RewardApi,
) : ErrorHandler, AppDrawerListener, AccountServiceObserver, VerificationListener, BillingManagerListener {
    @JvmField var pendingRefund: Job? = null
    @JvmField var pendingPurchase: Job? = null
    /**
     * The latest resolve job; publishState and checkState cancel it before starting another, so an
     * older resolve stopped at a suspension point cannot overwrite a newer state.
     */
    var pollJob: Job? = null
    /**
     * While true, resolveScreenState returns ProcessingState, once the license-status checks have
     * passed.
     */
    var purchasing: Boolean = false
    /**
     * Set once claimReward has accepted a summary; after that claimReward returns at once.
     */
    var rewardClaimed: Boolean = false
    /**
     * When non-null, resolveScreenState picks one of the offer states; when null it picks a
     * loading or billing-not-ready state.
     */
    @JvmField var purchaseOffer: OfferSet? = null
    /**
     * True only while refresh() is refreshing the license; resolveScreenState then reports
     * PurchasedState.
     */
    var refreshing: Boolean = false
    /**
     * Shown as RefreshUserDataFailed only while the billing state also reports an error.
     */
    var lastError: VeException? = null
    /**
     * Makes SheetOffersState win over the currency, sub-only and layout choices once an offer
     * exists.
     */
    var forceSheet: Boolean = false
    var blocked: Boolean = false
    /** The plan sheet lists every plan (toggled by its view-plans link). */
    @JvmField var showAllPlans: Boolean = false
    /** Set by the restore-membership link before onRestoreClick runs. */
    @JvmField var restoreRequested: Boolean = false

    val context: PurchaseProActivity = host
    @JvmField val scope = host.lifecycleScope
    /**
     * The casts throw ClassCastException if proRepository is any other implementation.
     */
    @JvmField val summaryFlow: ProductIdSource = (proRepository as ProRepositoryImpl).observeProStatus()
    @JvmField val rewardFlow: ProductIdSource = (proRepository as ProRepositoryImpl).observeRewardStatus()
    val mutex = ItemList()
    var screenState: ViewState = LoadingState
        set(value) {
            field = value
            // Every registered screen (PurchaseProActivity adds itself in onCreate) is told each
            // newly resolved state.
            for (observer in activityListeners) observer.onPurchaseStateChanged(value)
            // Each item is cast to PurchaseLockedListener, so an item of another type throws here.
            mutex.forEachReversed { (it as PurchaseLockedListener).publishState(value) }
        }
    /**
     * A copy-on-write list lets observers be added or removed while the setter is iterating.
     */
    @JvmField val activityListeners = java.util.concurrent.CopyOnWriteArrayList<PurchaseStateObserver>()
    /**
     * completePurchase shows an error toast and stops when this is false.
     */
    var initialized = true

    init {
        // A reward pending at construction is accepted in the background on the screen's scope.
        val rewardId = (proRepository as ProRepositoryImpl).pendingReward?.userId
        if (rewardId != null) {
            scope.launch {
                (proRepository as ProRepositoryImpl).acceptPendingReward(rewardId)
            }
        }
    }

    companion object {}

    // Decides whether the purchase has to go through the external (non Play Store) flow
    suspend fun shouldShowPurchase(): Boolean {
        val activity = context
        if (withContext(Dispatchers.IO) { hasPlayServices(activity) }) {
            return false
        }
        if (preferences.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false)) {
            return true
        }
        if (withContext(Dispatchers.IO) { isExternalPurchaseRequired(activity) }) {
            return true
        }
        // reconnect is started but not awaited; the checks that follow do not depend on it.
        val billingImpl = playBilling as PlayBillingImpl
        if (billingImpl.client.isReady()) {
            return false
        }
        billingImpl.reconnect()
        if (packageChecker.isInstalled("com.android.vending")) {
            return false
        }
        if (isRestrictedDevice()) {
            return false
        }
        if (!withContext(Dispatchers.IO) { hasGoogleAccount(activity) }) {
            return true
        }
        // 21600000 ms = six hours since install
        if (hasElapsed((installInfo as InstallInfoImpl).installTime(), 21600000L)) {
            return false
        }
        return true
    }

    /** Set while a state check is outstanding; a check asked for meanwhile is dropped. */
    @JvmField var checkPending: Boolean = false

    /**
     * Resolves the screen state again (the activity's onStart, the go-back button) unless a check
     * is already outstanding.
     */
    fun checkState() {
        if (checkPending) return
        checkPending = true
        pollJob?.cancel()
        pollJob = scope.launch {
            try {
                screenState = resolveScreenState()
            } finally {
                checkPending = false
            }
        }
    }

    /**
     * Unlike checkState, this always cancels and restarts the resolve, even if one is outstanding.
     */
    fun publishState() {
        pollJob?.cancel()
        pollJob = scope.launch { screenState = resolveScreenState() }
    }

    suspend fun refresh() {
        refreshing = true
        publishState()
        (licenseRepository as LicenseRepositoryImpl).refresh()
        refreshing = false
        publishState()
    }

    suspend fun claimReward() {
        if (rewardClaimed) return
        // Waits a second before reading the current user; without a signed-in user nothing is
        // claimed and the flag stays false, so a later call tries again.
        delay(1000)
        val account = backend.getCurrentUser() ?: return
        val summary: RewardSummary? = try {
            val api = rewardApi as RewardApiImpl
            val result = withContext(Dispatchers.IO) { api.fetchSummary(account) }
            // Only a summary with at least one new reward is accepted
            if (result.totalExtensionDays <= 0) null else result
        } catch (e: RewardAcceptException) {
            // Unreachable-server failures are not logged; any failure here leaves the reward
            // unclaimed. Exceptions of other types propagate to the caller.
            if (e.cause !is ServerUnreachableException) {
                logException(e)
            }
            null
        }
        if (summary == null) return
        // The current pro status is passed along with the accepted summary.
        val isPro = (billing as BillingRepositoryImpl).billingState().isPro
        (proRepository as ProRepositoryImpl).acceptReward(summary, account, isPro)
        rewardClaimed = true
    }

    override fun onSettingsChanged(status: ProStatus) {
        publishState()
    }

    /**
     * The order of checks sets priority: license status first, then purchasing, restriction,
     * refreshing, login, errors, pause and blocking, then the offer. Example: purchasing and
     * refreshing both true gives ProcessingState.
     */
    suspend fun resolveScreenState(): ViewState {
        val flags = remoteConfig.flags
        when (val status = (licenseStatusSource as LicenseStatusSourceImpl).status) {
            is LicenseActive -> return PurchasedState((licenseRepository as LicenseRepositoryImpl).hasPro())
            is LicenseIssue -> return LicenseIssueState(status)
            is LicenseBlocked -> return LicenseBlockedState
            else -> {}
        }
        val config = (featureConfig as FeatureConfigSourceImpl).purchaseConfig
        val billingRepository = billing as BillingRepositoryImpl
        val billingState = billingRepository.billingState()
        val accounts = backend
        val account = accounts.getCurrentUser()
        val webPurchaseAllowed =
            config.webPurchaseEnabled && !config.webPurchaseSuspended && !config.webPurchaseHidden
        val error = lastError
        if (purchasing) return ProcessingState
        if ((installInfo as InstallInfoImpl).isRestricted) return RestrictedState
        if (refreshing) return PurchasedState((licenseRepository as LicenseRepositoryImpl).hasPro())
        // && binds tighter than ||, so an ongoing sign-in gives LoginRequiredState whatever the
        // config says.
        if (config.loginRequired && account == null || accounts.isSigningIn()) return LoginRequiredState
        if (billingState.hasError && error != null) return RefreshUserDataFailed(error)
        if (config.purchasesPaused && !billingState.isPro) return PausedState(account)
        if (blocked) return BlockedState
        // Unavailable only when Play billing, the web shop and an existing license are all
        // missing.
        if (!billingRepository.isAvailable() && !webPurchaseAllowed
            && !(proRepository as ProRepositoryImpl).hasLicense
        ) {
            return UnavailableState
        }
        val offer = purchaseOffer
        if (offer != null) {
            // An already-pro user with a ready client and web purchase allowed gets
            // WebOffersState; if the client is not ready a reconnect starts and the checks below
            // decide.
            if (billingRepository.billingState().isPro) {
                val billingImpl = playBilling as PlayBillingImpl
                if (billingImpl.client.isReady()) {
                    if (webPurchaseAllowed) {
                        return WebOffersState(offer, account)
                    }
                } else {
                    billingImpl.reconnect()
                }
            }
            if (forceSheet) return SheetOffersState(offer, account)
            if (!offer.isFallback) {
                // getBoolean may return null, and null counts as not true, so CNY prices get
                // PurchaseOffers unless the flag is explicitly true.
                if (offer.mainProduct?.price?.currencyCode == "CNY"
                    && flags.getBoolean("purchase_screen_never_show_china_sheet") != true
                ) {
                    return PurchaseOffers(offer, account)
                }
            }
            // A missing flag counts as false.
            if (flags.getBoolean("only_show_sub_plan") ?: false) {
                return SubscriptionOnlyState(offer, account)
            }
            if (remoteConfig.useAlternativeLayout()) {
                return AlternativeOffersState(offer, account)
            }
            return ViewBothSubs(offer, account)
        }
        // No offers loaded yet
        val activity = context
        // With Play services the offers are presumably still loading; without them billing is
        // reported as not ready.
        if (withContext(Dispatchers.IO) { hasPlayServices(activity) }) {
            return OffersLoadingState(account)
        }
        return BillingNotReadyState(account)
    }

    override fun onStateChanged(account: CoroutineState?, loading: Boolean) {
        // Progress updates are ignored; the screen is resolved again only when loading ends.
        if (!loading) {
            publishState()
        }
    }

    fun onBillingResult(result: BillingStatus) {
        // Only a pro result clears purchasing; otherwise a running purchase keeps showing
        // ProcessingState.
        if (result.isPro) {
            purchasing = false
        }
        publishState()
    }

    override fun onPurchases(products: Collection<Purchase2>) {
        publishState()
    }

    /** The purchase verification (BillingVerifier) moved to another step: its result is applied. */
    override fun onStateChanged() {
        onBillingResult(billing.billingState())
    }

    /** A failed sign-in leaves the account as it was; the screen is resolved again. */
    override fun onErrorReceived(error: AuthError) {
        publishState()
    }

    /**
     * Restore membership: the purchases Play has on record are restored into the purchase store,
     * then the screen is resolved again.
     */
    fun onRestoreClick() {
        scope.launch {
            analytics.restorePurchaseHistory()
            publishState()
        }
    }

    suspend fun setLoading(refreshLicense: Boolean) {
        purchasing = false
        if (refreshLicense) {
            refresh()
        }
        publishState()
    }

    /**
     * A web-shop plan's purchase action (LicenseOffersLoader hands it to the plans it builds): the
     * checkout runs on the screen's scope, so it ends with the screen.
     */
    fun openExternalPurchaseAsync(plan: CheckoutPlan, option: CheckoutOption) {
        scope.launch { runWithLoading(plan, option) }
    }

    /**
     * purchasing is set and published before the checkout URL is created, so the screen shows
     * ProcessingState during the network call.
     */
    suspend fun runWithLoading(plan: CheckoutPlan, option: CheckoutOption) {
        purchasing = true
        publishState()
        try {
            try {
                val url = (webCheckout as WebCheckoutImpl).createCheckoutUrl(plan, option)
                openUrl(context, url)
                // Keeps ProcessingState for a second after the browser is opened before the
                // finally block clears it.
                delay(1000)
            } catch (t: ServerUnreachableException) {
                // An unreachable server refreshes the license; any other ServerConnectionException
                // is reported in a dialog. Both end in the finally block.
                purchasing = false
                refresh()
            } catch (t: ServerConnectionException) {
                (environment as DialogErrorReporter).reportError(null, t)
            }
        } finally {
            purchasing = false
            publishState()
        }
    }

    suspend fun completePurchase(
        sku: ProductInfo,
        purchaseId: String
    ) {
        if (!initialized) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            return
        }
        purchasing = true
        publishState()
        try {
            val repository = proRepository as ProRepositoryImpl
            val productId = sku.productId
            // The purchase is registered with the server on IO before Play's flow is launched; a
            // failure stops the purchase here.
            withContext(Dispatchers.IO) { repository.registerPurchase(productId) }
        } catch (t: ServerConnectionException) {
            // Network failures show no dialog but refresh the license; other server failures show
            // a dialog and only clear purchasing.
            val isNetwork = t is ServerUnreachableException
            if (!isNetwork) {
                (environment as DialogErrorReporter).reportError(context.getString(R.string.purchase_not_completed), t)
            }
            setLoading(isNetwork)
            return
        }
        mutex.runLocked { }
        var refreshLicense = false
        try {
            val billingImpl = playBilling as PlayBillingImpl
            withContext(Dispatchers.Main) { billingImpl.launchPurchaseFlow(host, sku, purchaseId) }
            // After a successful launch purchasing stays true; the later billing result clears it
            // through onBillingResult.
            return
        } catch (e: BrException) {
            // A recoverable error refreshes the license before the screen is resolved again.
            if (e.isRecoverable(backend.sessionStore)) {
                refreshLicense = true
            } else {
                val response = e.result
                // For response code 1 the license is refreshed only when ownership cannot be
                // verified.
                if (response != null && response.responseCode == 1) {
                    val licenseImpl = licenseRepository as LicenseRepositoryImpl
                    if (!withContext(Dispatchers.IO) { licenseImpl.verifyOwnership() }) {
                        refreshLicense = true
                    }
                }
            }
        }
        // Clears purchasing, optionally refreshes the license, then publishes the state again.
        setLoading(refreshLicense)
    }
}
