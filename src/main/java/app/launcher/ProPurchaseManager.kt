package app.launcher

import app.launcher.RemoteSettings as RemoteConfig
import app.launcher.ConfigRemovalListener as RemoteConfigListener
// The activity the plan switch's billing flow runs in (BillingFlowTask takes an Activity).
import android.app.Activity as HostActivity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.SQLException
import android.text.SpannableStringBuilder
import android.view.View
import com.android.billingclient.api.Purchase
import dralalio.launcher.R
import dralalio.launcher.backend.reward.model.RewardSummary
import dralalio.launcher.invite.RewardAcceptException
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProPurchaseManager(
    val appScope: CoroutineScope,
    val davinciSettings: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val appContext: Context,
    val crashReporter: TutorialEntryTracker,
    val analytics: Analytics2,
    val eventBus: EventBus,
    val purchaseRepository: PurchaseRepository,
    val billingService: BillingManager,
    trackerInputs: IconPackDependencies,
    val purchaseVerifier: Marker15,
    val proStatusProvider: CalendarSource,
    val invitePreferences: IconLayoutManager,
    val dialogManager: DialogManager,
    val purchaseScreenConfig: Source2,
    val niagaraProvider: AccountService,
    val granter: AccountRepository,
    val inviteEventBus: ApiClient,
    val inviteErrorHandler: ErrorHandler,
    val invitePreferenceKeys: GoogleAccountSource,
    val inviteContext: ProfileSource,
    val featureFlags: PlanProvider
) : TipProvider, RemoteConfigListener, ChildJob, VerificationListener, AppDrawerListener,
    SharedPreferences.OnSharedPreferenceChangeListener, SurveyEligibilityChecker, IconCache3 {

    var selectedOffer: PromoOffer? = null
    var pendingRefresh = false

    val proStatusTracker = OfferManager(
        this,
        trackerInputs.context,
        trackerInputs.preferences,
        trackerInputs.iconSource,
        trackerInputs.iconCache,
        trackerInputs.pathProvider,
        trackerInputs.imageDecoder,
        trackerInputs.packRegistry,
        trackerInputs.iconResolver
    )

    /**
     * Every registration here has this manager as its listener, so it can be called back as soon
     * as construction finishes.
     */
    init {
        remoteConfig.listeners.register(this)
        billingService.listeners.register(this)
        (purchaseVerifier as BillingVerifier).stateListeners.register(this)
        DialogHelpers.addListener(proStatusProvider, this)
        davinciSettings.registerOnSharedPreferenceChangeListener(this)
    }

    suspend fun switchSubscriptionPlan(activity: HostActivity) {
        val billing = billingService
        // singleOrNull yields null for zero and for more than one Pro purchase, so both cases end
        // in "No purchase found".
        val purchase: Purchase2? = try {
            purchaseRepository.queryPurchases().getOrThrow()
                .singleOrNull { ProProducts.isPro(it.productId) }
        } catch (e: SQLException) {
            throw PurchaseFlowException(cause = e)
        }
        if (purchase == null) {
            throw PurchaseFlowException("No purchase found")
        }
        // A monthly subscription switches to the yearly product and vice versa.
        val productId = when (ProProducts.periodOf(purchase.productId)) {
            SubscriptionPeriod.MONTHLY -> getProductIds().second
            SubscriptionPeriod.YEARLY -> getProductIds().first
            else -> throw PurchaseFlowException("Invalid period")
        }
        val product: ProductInfo? = try {
            billing.queryProductDetails(listOf(productId)).values.firstOrNull()
        } catch (e: BrException) {
            throw PurchaseFlowException(cause = e)
        }
        if (product == null) {
            throw PurchaseFlowException("ProductDetails not found")
        }
        // With no selected offer, the empty tag set is passed to the selector.
        val offer = OfferResolver.resolve(product, selectedOffer?.audienceTags ?: emptySet())
            ?: throw PurchaseFlowException("No offer found")
        val offerToken = offer.offerToken
        // The server check runs on IO before the billing flow. If it throws
        // ServerConnectionException, the billing flow is never started.
        try {
            val productIdOfProduct = product.productId
            withContext(Dispatchers.IO, ServerCheckTask(this, productIdOfProduct, null))
        } catch (e: ServerConnectionException) {
            throw PurchaseFlowException(cause = e)
        }
        // The billing flow runs on Main with the old purchase token, so the store treats it as a
        // plan change for that purchase.
        try {
            val purchaseToken = purchase.token
            withContext(
                Dispatchers.Main,
                BillingFlowTask(purchaseToken, billing, activity, product, offerToken, null)
            )
        } catch (e: BrException) {
            val error = e.result
            // A response code of 1 is ignored; everything else is reported.
            if (error == null || error.responseCode != 1) {
                throw PurchaseFlowException(cause = e)
            }
        }
    }

    override fun resolve(type: BatchEvent, request: BatchEventArgs): PromptAction {
        // The events handled here must match the ones accepted in check; any
        // other event throws.
        return when (type) {
            // Purchase failed
            BatchEvent.PURCHASE_VERIFICATION_FAILED -> TipFactory.create(
                request.builder, request,
                R.string.purchase_failed, null, 0, R.drawable.ic_ip_act_alert, null,
                ViewActionHandler2(this, 4), 220
            )
            // Purchase verification complete
            BatchEvent.PURCHASE_COMPLETE -> TipFactory.create(
                request.builder, request,
                R.string.purchase_verification_complete, null, 0, R.drawable.ic_ip_act_niagara_pro,
                OptionCallback(this, 1), ViewActionHandler2(this, 2), 220
            )
            // Pro promotion for the selected offer
            BatchEvent.PRO_PROMOTION -> {
                // This throws if no offer is selected. check returns false in
                // that case, so this tip is not shown then.
                val offer = requireNotNull(selectedOffer)
                val template = request.builder
                val iconRes = offer.iconRes
                TipFactory.create(
                    template, request, 0, offer.title,
                    R.string.button_more, iconRes, OptionCallback(this, 2),
                    ViewActionHandler2(this, 3), 210
                )
            }
            else -> throw SwitchCaseException(type)
        }
    }

    suspend fun getActiveSubscriptionPeriod(): SubscriptionPeriod? {
        // This returns null when the query fails or when there is not exactly one Pro purchase.
        val purchases = purchaseRepository.queryPurchases().getOrNull() ?: return null
        val purchase = purchases.singleOrNull { ProProducts.isPro(it.productId) } ?: return null
        return ProProducts.periodOf(purchase.productId)
    }

    override fun onConfigChanged() {
        refreshEntitlements()
    }

    fun openProActivity(from: View?, source: Int) {
        // Free users always log the generic open event. Source ordinal 0 adds no second,
        // source-specific event.
        if (!(proStatusProvider as ConfigProvider).getConfig().enabled) {
            (analytics as AnalyticsLogger).logEvent("pro_activity_open")
            val event = when (source) {
                0 -> null
                1 -> "pro_activity_open_from_bottom_hsi"
                2 -> "pro_activity_open_from_settings"
                3 -> "pro_activity_open_from_feature_preview"
                4 -> "pro_activity_open_from_details"
                5 -> "pro_activity_open_from_themes"
                else -> throw NoWhenBranchMatchedException()
            }
            if (event != null) {
                (analytics as AnalyticsLogger).logEvent(event)
            }
        } else {
            (analytics as AnalyticsLogger).logEvent("pro_activity_purchased_open")
        }
        val context = appContext
        IntentLauncher.launchActivitySafely(Intent(context, PurchaseProActivity::class.java), context, from)
    }

    /**
     * The order is monthly, yearly, lifetime. Each id from remote config falls back to the
     * built-in constant when it is null.
     */
    fun getProductIds(): Triple<String, String, String> {
        val config = remoteConfig
        return Triple(
            config.getString("product_id_monthly") ?: MONTHLY_PRODUCT_ID,
            config.getString("product_id_yearly") ?: YEARLY_PRODUCT_ID,
            config.getString("product_id_lifetime") ?: LIFETIME_PRODUCT_ID
        )
    }

    /**
     * Any dialog result other than POSITIVE leaves without granting anything.
     */
    suspend fun acceptReward(summary: RewardSummary, user: CoroutineState?, showFollowUp: Boolean) {
        val dialogs = dialogManager
        val text = AndroidCompat.formatDurationDays(appContext, summary.totalExtensionDays)
        // The invite gift dialog (BackupTask kind 13) with the reward's duration.
        val result = dialogs.awaitDialog(BackupTask(text, 13)).result
        if (result != DialogResult.POSITIVE) {
            return
        }
        // The follow-up dialog appears only after the reward dialog completes. A
        // RewardAcceptException skips it and goes to the invite error handler.
        try {
            dialogs.awaitDialog(b.SuspendLambdaB(20, this, user))
            if (showFollowUp) {
                // The "redeemed: you are Pro now" dialog.
                dialogs.awaitDialog(IntTag(1))
            }
        } catch (e: RewardAcceptException) {
            inviteErrorHandler.reportError(null, e)
        }
    }

    /**
     * The account whose waiting licence extensions the gift dialog's confirm (GiftAcceptAction)
     * is accepting, kept until the server has taken the request, so a purchase screen opened
     * later finishes it (PurchaseViewModel's init) unless that request is still running; null when
     * none waits.
     */
    @Volatile
    var pendingReward: CoroutineState? = null

    /**
     * Accepts the pending reward when it is still that of the account [id] (the accept-all request,
     * then the session refresh: the server decides what the account gets). A failure goes to the
     * invite error handler and leaves the reward pending.
     */
    suspend fun acceptPendingReward(id: java.util.UUID) {
        val user = pendingReward?.takeIf { it.userId == id } ?: return
        try {
            sendRewardAccept(user)
        } catch (e: RewardAcceptException) {
            inviteErrorHandler.reportError(null, e)
        }
    }

    /** The account whose accept-all request is running; null when none runs. */
    @Volatile
    private var sendingReward: CoroutineState? = null

    /**
     * Makes [user] the pending reward and sends its accept-all, unless one for it is already
     * running (then this returns at once, so it is not sent twice); the reward stops being pending
     * once the server has taken it. A RewardAcceptException is passed on to the caller.
     */
    suspend fun sendRewardAccept(user: CoroutineState) {
        pendingReward = user
        if (sendingReward === user) return
        sendingReward = user
        try {
            org.koin.core.context.GlobalContext.get().get<RewardModule>().acceptRewards(user)
            if (pendingReward === user) pendingReward = null
        } finally {
            if (sendingReward === user) sendingReward = null
        }
    }

    fun refreshEntitlements() {
        // The offer is resolved again from its inputs (remote config, the welcome-offer and
        // invite-code preferences), and the Pro promotion tip follows the new selection.
        appScope.launch {
            selectedOffer = proStatusTracker.resolveOffer()
            crashReporter.updateEntry(BatchEvent.PRO_PROMOTION, this@ProPurchaseManager)
        }
    }

    /**
     * The checks run from most to least general: no billing gives EXTERNAL, no purchase gives
     * NONE, and no connection gives SUB_DEFAULT before the purchase query is tried.
     */
    suspend fun get(): SubscriptionType {
        val state = (purchaseRepository as PurchaseManager).flags
        if (!billingService.client.isReady()) return SubscriptionType.EXTERNAL
        if (!state.hasTrackEnabled) return SubscriptionType.NONE
        // The backend client (Lifecycle) tells whether a network is up.
        if (!(inviteEventBus as Lifecycle).isNetworkAvailable()) return SubscriptionType.SUB_DEFAULT

        // Lifetime, unknown or unresolvable periods all map to SUB_DEFAULT.
        return when (getActiveSubscriptionPeriod()) {
            SubscriptionPeriod.MONTHLY -> SubscriptionType.SUB_MONTHLY
            SubscriptionPeriod.YEARLY -> SubscriptionType.SUB_YEARLY
            else -> SubscriptionType.SUB_DEFAULT
        }
    }

    fun formatTrialDays(days: Int, mentionPro: Boolean): String? {
        // Zero means no trial and yields no text. Negative values throw.
        if (days == 0) return null
        require(days > 0) { "freeTrialDays = $days < 0" }
        // days is passed twice: once to pick the plural form and once as the format argument, so 7
        // gives the text for 7 days.
        return appContext.resources.getQuantityString(
            if (mentionPro) R.plurals.purchase_try_pro_for_x_days else R.plurals.purchase_try_for_x_days,
            days,
            days
        )
    }

    /** The Pro status check of the purchase screen: the manage-membership sheet for the current tier. */
    suspend fun syncProStatus(activity: PurchaseProActivity) = showPurchaseOptions(activity)

    suspend fun showPurchaseOptions(activity: PurchaseProActivity) {
        val tier = get()
        val purchases = purchaseRepository.queryPurchases()
        val user = niagaraProvider.getCurrentUser()
        // The manage-membership sheet (ScreenBuilderLambda kind 2).
        val sheet = ScreenBuilderLambda(user, tier, purchases, this, activity, 2)
        dialogManager.publishValue { sheet.invoke(it) }
    }

    /**
     * Only the welcome-offer and pending-invite-code keys trigger a refresh; every other key is
     * ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key != "dralalio.launcher.key.WELCOME_OFFER_OVER" && key != "dralalio.launcher.key.PENDING_INVITE_CODE") {
            return
        }
        refreshEntitlements()
    }

    override fun onSettingsChanged(event: ProStatus) {
        refreshEntitlements()
    }

    override fun scheduleSurvey() {
        // Play's in-app messages (LauncherTask label 20: a billing subscription message, e.g. a
        // declined payment) are shown on the activity the bus hands the block to.
        (eventBus as WallpaperLauncher).publishResult(LauncherTask(this, null, 20) as suspend (BaseActivity) -> Any?)
        // The trial duration is fetched only when no cached value exists yet. buildProButtonLabel
        // reads that cache and defaults to 0.
        if (!davinciSettings.contains(CACHED_MAX_FREE_TRIAL_DURATION_KEY)) {
            appScope.launch { runRestoreStepFrom5() }
        }
        refreshEntitlements()
    }

    override fun check(type: BatchEvent): Boolean {
        val config = remoteConfig
        when (type) {
            // Purchase failed: only while verification is in the failed state
            BatchEvent.PURCHASE_VERIFICATION_FAILED -> {
                // The purchase-failed tip is shown only while verification is in the failed state.
                // It is hidden when the account is linked and remote config silences it.
                if ((purchaseVerifier as BillingVerifier).state !is VerificationState.VerificationFailure) {
                    return false
                }
                val linked = niagaraProvider.getCurrentUser() != null
                val silence = config.getBoolean("silence_verification_failed_tip") ?: false
                if (linked && silence) {
                    return false
                }
            }
            BatchEvent.PURCHASE_COMPLETE -> return false
            BatchEvent.PRO_PROMOTION -> {
                val offer = selectedOffer
                // && binds tighter than ||. A missing offer always hides the tip. Offer mode 4
                // shows it even when show_pro_promotion_in_home is not true. Onboarding flag bit
                // 4, a billing connection that is not ready, or an active Pro status also hide it.
                if (offer == null || offer.type != 4
                    && config.getBoolean("show_pro_promotion_in_home") != true
                    || (davinciSettings.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L) and 4L) == 4L
                    || !billingService.client.isReady()
                    || (proStatusProvider as ConfigProvider).getConfig().enabled
                ) {
                    return false
                }
            }
            else -> throw SwitchCaseException(type)
        }
        return true
    }

    /**
     * Unlike getProductIds, there are no fallbacks here, so each entry may be null.
     */
    fun getUpcomingProductIds(): Triple<String?, String?, String?> {
        val config = remoteConfig
        return Triple(
            config.getString("upcoming_product_id_monthly"),
            config.getString("upcoming_product_id_yearly"),
            config.getString("upcoming_product_id_lifetime")
        )
    }

    fun buildProButtonLabel(source: Int, exitApp: Boolean): PurchaseButtonData {
        val onClick = ActionDispatcher3(this, source)
        val isFreeUser = !(proStatusProvider as ConfigProvider).getConfig().enabled
        val context = appContext
        var subtitle: CharSequence? = null
        // Non-free users see the Pro name. The add-email subtitle is added only for a signed-in
        // user without an email.
        if (!isFreeUser) {
            val text = context.getText(R.string.niagara_pro)
            val user = niagaraProvider.getCurrentUser()
            if (user != null && user.email == null) {
                val icon = context.getDrawable(R.drawable.ic_unthemed_suggestion)
                val builder = SpannableStringBuilder()
                DimensionUtils.appendSpan(builder, CenteredImageSpan(icon, 1.2f, true))
                subtitle = builder.append(context.getText(R.string.account_add_email_dialog_title))
            }
            return PurchaseButtonData(text, subtitle, onClick)
        }
        (analytics as AnalyticsLogger).logEvent("show_purchase_screen_button")
        val productName = context.getString(
            if (!exitApp) R.string.purchase_pro_unlock_feature else R.string.niagara_pro
        )
        val offer = selectedOffer
        if (offer != null) {
            subtitle = offer.title
        }
        // Without an offer text, the subtitle comes from the trial. A used trial passes 0, which
        // yields no trial text.
        if (subtitle == null) {
            val trialText = formatTrialDays(
                if ((purchaseRepository as PurchaseManager).flags.videoEnabled) 0
                else davinciSettings.getInt(CACHED_MAX_FREE_TRIAL_DURATION_KEY, 0),
                false
            )
            // When not exiting the app and a trial text exists, the trial becomes the title and
            // the product name the subtitle; otherwise the order is reversed.
            if (!exitApp && trialText != null) {
                // Show the trial first and the product name below it.
                return PurchaseButtonData(trialText, productName, onClick)
            }
            return PurchaseButtonData(productName, trialText, onClick)
        }
        return PurchaseButtonData(productName, subtitle, onClick)
    }

    override suspend fun onPurchasesUpdated(purchases: Collection<Purchase>) {
        // Nothing to do on purchase updates.
    }

    override fun onStateChanged() {
        if ((purchaseVerifier as BillingVerifier).state !is VerificationState.VerificationFailure) return
        crashReporter.updateEntry(BatchEvent.PURCHASE_VERIFICATION_FAILED, this)
    }

    companion object {
        const val MONTHLY_PRODUCT_ID = "13.sub.pro.monthly"
        const val YEARLY_PRODUCT_ID = "15.sub.pro.yearly"
        const val LIFETIME_PRODUCT_ID = "14.iap.pro.lifetime"

        const val CACHED_MAX_FREE_TRIAL_DURATION_KEY = "dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION"
    }
}
