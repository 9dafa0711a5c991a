package app.launcher

import kotlin.Lazy

import android.content.Context
import android.util.Log

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PvException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's side of Play billing: keeps the store's billing client connected, queries the user's
 * purchases, purchase history and products, acknowledges purchases, and tells its listeners when
 * the client has connected and what purchases Play reports.
 */
class BillingManager(
    val scope: CoroutineScope3,
    val context: Context,
    val analytics: Analytics2
) : BillingChecker {

    @JvmField val listeners = BillingListeners()

    /** Results of purchase flows, awaited by the flow that started them. */
    val purchaseResults: Lazy<PurchaseResultChannel> = lazy { PurchaseResultChannel() }

    override val client: StoreBillingClient = StoreBillingClient(context) { result, _ ->
        purchaseResults.value.offer(result)
    }

    /** The same client; LaunchCoroutine2 reads this property. */
    val billingClient: StoreBillingClient
        get() = client

    /** Connects the client, with retries, and logs how that went. */
    val stateValue = BillingConnector(client, analytics as AnalyticsLogger)

    init {
        reconnect()
    }

    /** Connects again; once connected, listeners are told and the purchases are refreshed. */
    fun reconnect() {
        scope.launch { LaunchCoroutine2(this@BillingManager).connectAndDispatch() }
    }

    /** Refreshes the purchases in the background after a connection attempt. */
    fun runOnDispatcher() {
        scope.launch {
            try {
                refresh()
            } catch (e: BrException) {
                Log.w("BillingManager", "Refreshing purchases failed: " + e.message)
            }
        }
    }

    /** Queries the purchases again and hands them to every listener; the suspending-call form. */
    fun refreshPurchases(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { refresh() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Throws(BrException::class)
    private suspend fun refresh() {
        val purchases = queryAllPurchases()
        for (listener in listeners.items) {
            listener.onPurchasesUpdated(purchases)
        }
    }

    @Throws(BrException::class)
    private fun checkReady() {
        if (!client.isReady()) {
            throw BrException(client.createResult())
        }
    }

    /** The purchases of one product type ("inapp" or "subs") Play holds for the user; BrException when not connected. */
    suspend fun queryPurchasesByType(type: String): List<Purchase> {
        checkReady()
        return withContext(Dispatchers.IO) { client.queryPurchases(type) }
    }

    /** One-time purchases and subscriptions together. */
    @Throws(BrException::class)
    suspend fun queryAllPurchases(): List<Purchase> {
        return queryPurchasesByType("inapp") + queryPurchasesByType("subs")
    }

    /** Every purchase the user ever made, of both product types. */
    @Throws(BrException::class)
    suspend fun queryPurchaseHistory(): List<PurchaseHistoryRecord> {
        checkReady()
        val records = ArrayList<PurchaseHistoryRecord>()
        for (type in listOf("inapp", "subs")) {
            val result = withContext(Dispatchers.IO) { client.queryPurchaseHistory(type) }
            if (result.billingResult.responseCode != 0) {
                throw BrException(result.billingResult)
            }
            result.purchaseHistoryRecordList?.let { list ->
                list.forEach { records.add(it as PurchaseHistoryRecord) }
            }
        }
        return records
    }

    /**
     * The details of these products by product id; ids are asked for under their type, so
     * subscriptions and one-time products go in separate queries. BrException when not connected.
     */
    suspend fun queryProductDetails(productIds: Collection<String>): Map<String, ProductInfo> {
        checkReady()
        val byType = productIds.groupBy { if (ProProducts.isSubscription(it)) "subs" else "inapp" }
        val details = LinkedHashMap<String, ProductInfo>()
        for ((type, ids) in byType) {
            val products = withContext(Dispatchers.IO) { client.queryProductDetails(ids, type) }
            for (product in products) {
                details[product.productId] = product
            }
        }
        return details
    }

    /** The purchase with this token as Play's cache holds it, or null. */
    fun findCachedPurchase(token: String): Purchase? {
        if (!client.isReady()) {
            return null
        }
        return (client.queryPurchases("inapp") + client.queryPurchases("subs"))
            .firstOrNull { it.purchaseToken == token }
    }

    /** Acknowledges the purchase with Play; a refusal fails like the other Play-side checks (6). */
    @Throws(PvException::class)
    suspend fun acknowledgePurchase(purchase: Purchase) {
        val result = withContext(Dispatchers.IO) { client.acknowledgePurchase(purchase.purchaseToken) }
        if (result.responseCode != 0) {
            throw PvException(6, null, BrException(result))
        }
    }

    companion object {
        /** queryAllPurchases for callers holding the manager apart. */
        @JvmStatic
        suspend fun queryAllPurchases(owner: BillingManager): List<Purchase> = owner.queryAllPurchases()
    }
}
