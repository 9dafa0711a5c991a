package app.launcher

import android.content.Context
import dralalio.launcher.util.exception.BrException
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch

/*
 * The rest of the purchase screen's sources (PurchaseViewModel, LicenseOffersLoader): other names
 * for the classes that do their job, or written from how the screen uses them.
 */

/**
 * The purchase screen's feature switches come from the app's remote config (RemoteSettings, the
 * Remote Config stand-in's reader), as its other purchase flags (only_show_sub_plan ...) do.
 */
typealias FeatureConfigSource = RemoteSettings
typealias FeatureConfigSourceImpl = RemoteSettings

/** The purchase screen's switches, read at once from the remote config. */
class PurchaseConfig(
    /** The external (web shop) purchase may be offered. */
    @JvmField val webPurchaseEnabled: Boolean,
    /** The web shop takes no orders for now. */
    @JvmField val webPurchaseSuspended: Boolean,
    /** The web shop is not shown on this screen. */
    @JvmField val webPurchaseHidden: Boolean,
    /** Buying needs a signed-in account. */
    @JvmField val loginRequired: Boolean,
    /** New purchases are paused; only a Pro user goes on to the offers. */
    @JvmField val purchasesPaused: Boolean,
)

/**
 * A missing value counts as not set. The key names are chosen here: the code reads these switches only as
 * purchaseConfig's fields and holds no key name for them (the app's own remote keys are the
 * screen's others: only_show_sub_plan, purchase_screen_show_faq, purchase_screen_never_show_china_sheet ...).
 */
val RemoteSettings.purchaseConfig: PurchaseConfig
    get() = PurchaseConfig(
        webPurchaseEnabled = getBoolean("web_purchase_enabled") == true,
        webPurchaseSuspended = getBoolean("web_purchase_suspended") == true,
        webPurchaseHidden = getBoolean("web_purchase_hidden") == true,
        loginRequired = getBoolean("purchase_login_required") == true,
        purchasesPaused = getBoolean("purchases_paused") == true,
    )

/**
 * The remote config picks the other layout of the offers (AlternativeOffersState). The key name is
 * chosen here: the code holds none for this switch.
 */
fun Source2.useAlternativeLayout(): Boolean = flags.getBoolean("purchase_screen_alternative_layout") == true

/**
 * The view model's settings source: what the container hands out under the SettingsStore key (the
 * remote config, RemoteSettings, as ServiceFactory3 case 11 resolves it).
 */
typealias SettingsRepository = RemoteSettings

/** One Play product the offers are loaded for, by its product id. */
typealias PlanItem = String

/** The product ids the offers are loaded for, read again on every get (they follow the remote config). */
fun interface ProductIdSource {
    fun get(): List<PlanItem>
}

/** The current Pro products: monthly, yearly, lifetime (getProductIds). */
fun ProPurchaseManager.observeProStatus(): ProductIdSource = ProductIdSource { getProductIds().toList() }

/** The upcoming products that replace them, those that are set (getUpcomingProductIds). */
fun ProPurchaseManager.observeRewardStatus(): ProductIdSource =
    ProductIdSource { getUpcomingProductIds().toList().filterNotNull() }

/**
 * The purchase has to go through the external flow: this app was not installed by the Play Store
 * (the initiating installer from R on, as UpdateRequest's kind 1 reads it).
 */
fun isExternalPurchaseRequired(context: Context): Boolean {
    val pm = context.packageManager
    val installer = try {
        if (BuildVersions.atLeastR) {
            pm.getInstallSourceInfo(context.packageName).initiatingPackageName
        } else {
            @Suppress("DEPRECATION")
            pm.getInstallerPackageName(context.packageName)
        }
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
        null
    }
    return installer != "com.android.vending"
}

/**
 * Package visibility is restricted (Android 11 on): another package's absence (the Play Store's)
 * tells nothing here.
 */
fun isRestrictedDevice(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R

/** The offer the screen is priced by: the yearly plan, else the second one. */
val OfferSet.mainProduct: Offer? get() = firstOffer ?: secondOffer

/** The price the offer is sold at. */
val ShopItem.price: PlanPrice? get() = basePrice

/**
 * The ISO code of the currency the formatted price is in: the device region's currency when the
 * price shows its code or symbol, else the first currency whose code the price shows; null if none.
 */
val PlanPrice.currencyCode: String?
    get() {
        val text = price ?: return null
        val locale = Locale.getDefault()
        val local = try { Currency.getInstance(locale) } catch (e: IllegalArgumentException) { null }
        if (local != null && (text.contains(local.currencyCode) || text.contains(local.getSymbol(locale)))) {
            return local.currencyCode
        }
        return Currency.getAvailableCurrencies().firstOrNull { text.contains(it.currencyCode) }?.currencyCode
    }

private val itemListLocks = java.util.WeakHashMap<ItemList, Mutex>()

/** Runs [block] holding the list's lock, waiting for any holder to release it first. */
suspend fun ItemList.runLocked(block: () -> Unit) {
    val lock = synchronized(itemListLocks) { itemListLocks.getOrPut(this) { Mutex() } }
    lock.withLock { block() }
}

/** A failed offer load attempt: the screen's state is resolved again (still without offers). */
fun PurchaseViewModel.onServerUnreachable() {
    publishState()
}

/** Runs a billing query: a billing failure (BrException) is logged and gives null. */
internal suspend fun <T> runTask(block: suspend () -> T?): T? = try {
    block()
} catch (e: BrException) {
    ErrorLogger.log(e)
    null
}

/**
 * The Play offers for [plans] (product ids): the products are looked up with billing, each one's
 * offer for the selected promotion's audience is resolved, and the current products (monthly,
 * yearly, lifetime) are paired with their upcoming ones, the upcoming price shown as the compared
 * one. A product without a known price is not offered.
 */
suspend fun PurchaseViewModel.loadOffers(plans: ArrayList<PlanItem>): OfferSet {
    val manager = proRepository as ProRepositoryImpl
    val products = playBilling.queryProductDetails(plans)
    val tags = manager.selectedOffer?.audienceTags ?: emptySet()
    val offers = products.mapValues { (_, product) -> OfferResolver.resolve(product, tags) }
    val set = OfferResolver.resolveSet(offers, manager.getProductIds(), manager.getUpcomingProductIds())
    return OfferSet(
        set.firstSku?.let { toOffer(it, BillingPeriod.MONTHLY) },
        set.secondSku?.let { toOffer(it, BillingPeriod.YEARLY) },
        set.thirdSku?.let { toOffer(it, BillingPeriod.LIFETIME) },
        true,
    )
}

/** A Play plan: its purchase buys the current product with its resolved offer. */
private fun PurchaseViewModel.toOffer(resolved: ResolvedSku, period: BillingPeriod): Offer? {
    val current = resolved.sku.toPlanPrice(period) ?: return null
    val sku = resolved.sku
    return PurchasableOffer(current, resolved.offer?.toPlanPrice(period)) { completePurchaseAsync(sku.product, sku.offerToken) }
}

/**
 * An offer a buy button can start: [purchase] runs the plan's purchase (PriceClickListener calls it
 * on a tap): the Play plans, and the web shop's (OfferPair, with the checkout its plan price carries).
 * Plain [Offer]s have none.
 */
open class PurchasableOffer(
    basePrice: PlanPrice,
    discountPrice: PlanPrice?,
    @JvmField val purchase: () -> Unit,
) : Offer(basePrice, discountPrice)

/** Play prices are in micros; the free-trial days are the offer's known terms. */
private fun ResolvedOffer.toPlanPrice(period: BillingPeriod): PlanPrice? {
    val micros = price ?: return null
    val amount = BigDecimal.valueOf(micros).movePointLeft(6)
    return PlanPrice(period, NumberFormat.getCurrencyInstance().format(amount), amount, PlanDuration(details.priority))
}

/**
 * A Play plan's purchase action (ContextCallback kind 1, the function reference the Play offers
 * hand on): buys [product] with its offer [offerToken] on the screen's scope, so it ends with the
 * screen; the caller does not wait.
 */
fun PurchaseViewModel.completePurchaseAsync(product: ProductInfo, offerToken: String) {
    scope.launch { completePurchase(product, offerToken) }
}

/*
 * The locked purchase screen's footer (PurchaseLockedView.buildFooterItems) reads the loaded
 * state's product and its free trial under these names.
 */

/** The offer a loaded screen sells: the one it is priced by ([OfferSet.mainProduct]); null without offers. */
fun ViewStateData.selectedProduct(): Offer? = offerSet?.mainProduct

/** The plan's price when buying it starts with a free trial (its duration counts the trial days). */
val ShopItem.introOffer: PlanPrice?
    get() = basePrice?.takeIf { (it.duration?.periodCount ?: 0) > 0 }

/** The plan's price as it is sold ([ShopItem.basePrice]). */
val ShopItem.defaultOffer: PlanPrice? get() = basePrice

/** A price's terms: the free-trial period it comes with. */
val PlanPrice.details: PlanDuration? get() = duration

/** Whether buying at these terms starts with a free trial (no terms: none). */
val PlanDuration?.trialState: TrialState
    get() = if (this != null && periodCount > 0) FreeTrial(periodCount) else NoTrial

/** What a purchase's free trial is, as the renewal notice tells it. */
sealed class TrialState

/** No free trial comes with the purchase. */
object NoTrial : TrialState()

/** The purchase starts with a free trial of [days] days. */
class FreeTrial(@JvmField val days: Int) : TrialState()

/**
 * The account already had a free trial, so none comes with the purchase. Nothing tells this yet:
 * a price carries its trial days only (0 both without a trial and after one).
 */
object TrialUsed : TrialState()
