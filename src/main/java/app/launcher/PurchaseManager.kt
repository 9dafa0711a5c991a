/*
 * Keeps a local Purchase table in step with the billing client and derives pro-status flags from
 * it. Store updates arrive through onPurchasesUpdated, where mergePurchases compares them by token
 * with stored rows and returns only the rows to write. startSync runs checkAllPurchases, which
 * clears bit 0x400 on stored rows, queries current purchases and adds history records not yet
 * stored. A Room LiveData on the Purchase table recomputes flags through summarizeFlags and
 * forwards each list to purchaseListeners, so writes reach both through that observer rather than
 * directly. Each row's flag bits are partly owned by the store (mask 0x5b) and partly kept
 * locally, such as 0x200 and 0x400.
 */
package app.launcher

import kotlin.Result

import app.launcher.ProProductType as ProType
import app.launcher.RemoteSettings as RemoteConfig

import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException

import dralalio.launcher.R
import dralalio.launcher.analytics.AnalyticsTracker as DefaultAnalyticsTracker
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PrException

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * scope supplies both the Room database, used for change tracking and transactions, and the
 * purchase queries getAll, insertAll and replace; launchScope only runs the background check
 * started by startSync.
 */
class PurchaseManager(
    val scope: AppScope2,
    val launchScope: CoroutineScope3,
    val prefs: SharedPreferences,
    val context: Context,
    val analytics: AnalyticsTracker,
    val remoteConfig: RemoteConfig,
    settingsSource: SettingsSource,
    val billingManager: BillingChecker
) : PurchaseRepository, ChildJob, Animator2 {

    val lock = SyncLock()

    /**
     * Seeded with no purchases so the flags have a value before the first LiveData emission (the
     * Purchase table is read off the main thread by that LiveData; settingsSource carries no purchases).
     */
    var flags: StatusFlags = summarizeFlags(emptyList())

    /** Told about the stored purchases whenever the Purchase table changes (BillingVerifier). */
    val purchaseListeners = java.util.concurrent.CopyOnWriteArrayList<BillingManagerListener>()

    /**
     * Registers this object with the billing manager's listeners, then wires the table observers
     * that keep flags and purchaseListeners current.
     */
    init {
        (billingManager as BillingManager).listeners.register(this)
        // Observe the "Purchase" table and recompute the status flags on every change.
        val tracker = scope.database.invalidationTracker
        val tables = arrayOf("Purchase")
        // Room's createLiveData checks the table names and keeps the LiveData in the tracker's
        // container; the Callable runs the query on Room's query executor.
        val liveData = tracker.createLiveData(tables, false, java.util.concurrent.Callable { scope.getAll() })
        // Both observers receive the same list; observeForever keeps them active without a
        // lifecycle owner.
        liveData.observeForever { flags = summarizeFlags(it) }
        // Iterating the copy-on-write list lets listeners be added or removed during delivery
        // without a ConcurrentModificationException.
        liveData.observeForever { purchases -> for (listener in purchaseListeners) listener.onPurchases(purchases) }
    }

    /**
     * Returns only the rows to write: new store purchases, vanished stored rows that are not
     * voided, and matched rows that differ from their stored copy. Unchanged rows are left out.
     * Example: stored tokens A and B, store reports B and C, so C is new, A is deleted and B is
     * compared.
     */
    fun mergePurchases(old: List<Purchase2>, rest: Collection<Purchase>): ArrayList<Purchase2> {
        // Purchases reported by the store that are not stored yet, and stored ones the store no longer reports.
        val newPurchases = rest.filterNot { o -> old.any { it.token == o.purchaseToken } }
        val deletedPurchases = old.filterNot { h -> rest.any { it.purchaseToken == h.token } }

        val updatedPurchases = ArrayList<Purchase2>()

        if (newPurchases.isNotEmpty()) {
            // purchaseTime falls back to 0 when the JSON lacks it, because optLong returns 0 for a
            // missing key.
            val newConverted = newPurchases.map { o ->
                Purchase2(
                    o.purchaseToken,
                    PurchaseUtils.productIdOf(o),
                    o.uEBPBbRY7Di62zKRl.optLong("purchaseTime"),
                    PurchaseUtils.pkgOf(o),
                    null,
                    purchaseFlags(o)
                )
            }

            updatedPurchases.addAll(newConverted)
        }

        // Process items which went missing.
        deletedPurchases.forEach { h ->
            if (!h.isVoided()) {
                // Sets bit 8 and clears bit 0x10, keeping the rest; flags 0x13 become 0x0b. Voided
                // rows are not rewritten.
                val updated = h.copy(flags = (h.flags or 8) and 0x10.inv())
                updatedPurchases.add(updated)
            }
        }

        // Process items which are both stored and reported by the store.
        val purchasesToCompare = rest.mapNotNull { o -> old.firstOrNull { h -> o.purchaseToken == h.token }?.let { o to it } }

        purchasesToCompare.forEach { (realPurchase, storedPurchase) ->
            val realPurchaseProductId = PurchaseUtils.productIdOf(realPurchase)
            // updated is rebuilt through copy step by step, so the final comparison with
            // storedPurchase shows whether any field changed.
            var updated = storedPurchase

            if (storedPurchase.productId != realPurchaseProductId) {
                val error = IllegalStateException("ProductId changed from: $realPurchaseProductId to ${storedPurchase.productId}")
                ErrorLogger.log(error)
                // The store's product id replaces the stored one after the mismatch is logged.
                updated = storedPurchase.copy(productId = realPurchaseProductId)
            }

            val newPkg = PurchaseUtils.pkgOf(realPurchase)
            if (updated.pkg != newPkg) {
                updated = updated.copy(pkg = newPkg)
            }

            val newTime = realPurchase.uEBPBbRY7Di62zKRl.optLong("purchaseTime")
            if (updated.time != newTime) {
                updated = updated.copy(time = newTime)
            }

            // 0x200 is set once the "still unlocked" check has been done for this purchase.
            val flagsBefore = updated.flags
            // The check runs only while the bit is clear and the purchase time is known; once
            // 0x200 is set it is not repeated for that row.
            if ((flagsBefore and 0x200) != 0x200) {
                val time = updated.time
                val now = System.currentTimeMillis()
                if (time != 0L) {
                    // A missing remote value falls back to 7 days, which is 604800000 ms. Values
                    // outside 0..100 are logged and leave 0x200 unset, so the check runs again on
                    // the next merge.
                    val daysSinceGracePeriod = remoteConfig.getInt("purchase_still_active_days") ?: 7
                    if (daysSinceGracePeriod in 0..100) {
                        val duration = daysSinceGracePeriod * 86400000L
                        if (!time.isOlderThan(duration, now)) {
                            val marked = updated.copy(flags = flagsBefore or 0x200)
                            if (updated.isHidden() && time.isOlderThan(duration * 2, now)) {
                                val tracker = analytics as DefaultAnalyticsTracker
                                tracker.track(String.format(Locale.ENGLISH, "pro_still_unlocked_after_%dd", daysSinceGracePeriod))
                                if (ProProducts.isSubscription(updated.productId)) {
                                    tracker.track(String.format(Locale.ENGLISH, "pro_sub_still_unlocked_after_%dd", daysSinceGracePeriod))
                                }
                            }
                            // The 0x200 mark is applied whether or not the analytics events fired.
                            updated = marked
                        }
                    } else {
                        ErrorLogger.log(IllegalStateException("still unlocked days invalid: $daysSinceGracePeriod"))
                    }
                }
            }

            // Replace the store-owned flag bits with the ones derived from the store purchase.
            val currentFlags = updated.flags
            // 0x5b covers bits 1, 2, 8, 0x10 and 0x40. They are replaced by the store's bits,
            // while 0x200, 0x400 and the rest survive. Example: stored 0x203 with store bits 0x41
            // keeps 0x200 and merges to 0x241.
            val keptFlags = currentFlags and 0x5b.inv()
            val realFlags = purchaseFlags(realPurchase)
            // purchaseFlags produces only bits within 0x43, so the store bits never spill into
            // locally kept ones.
            require((realFlags and 0x5b.inv()) == 0)
            val mergedFlags = keptFlags or realFlags
            if (mergedFlags != currentFlags) {
                common.DebugLog.INSTANCE.log("Flags changed: $currentFlags -> $mergedFlags")
                updated = updated.copy(flags = mergedFlags)
            }

            // Only changed rows reach the unlock and cancellation analytics and the result list.
            if (updated != storedPurchase) {
                if (!storedPurchase.isHidden() && updated.isHidden()) {
                    // Only report unlocks that happened within the last hour.
                    val delta = System.currentTimeMillis() - updated.time
                    // Negative deltas, meaning a purchase time in the future, send no events
                    // either.
                    if (delta in 0L..3600000L) {
                        val tracker = analytics as DefaultAnalyticsTracker
                        tracker.track("pro_unlocked")
                        val parts = updated.productId.split(".")
                        // A product id needs at least four dot-separated parts with "pro" third.
                        // Then "iap" second means lifetime and "sub" means subscription:
                        // "a.sub.pro.b" is a subscription, while "a.pro" stays unclassified.
                        val typeGuess = if (parts.size >= 4 && parts[2] == "pro") {
                            when (parts[1]) {
                                "iap" -> ProType.PRO_LIFETIME
                                "sub" -> ProType.PRO_SUBSCRIPTION
                                else -> null
                            }
                        } else {
                            null
                        }
                        when (typeGuess) {
                            ProType.PRO_SUBSCRIPTION -> tracker.track("pro_sub_unlocked")
                            ProType.PRO_LIFETIME -> {
                                tracker.track("pro_lifetime_unlocked")
                                // Checks the previously stored list, so any stored subscription
                                // product, active or not, counts.
                                if (old.any { ProProducts.isSubscription(it.productId) }) {
                                    tracker.track("pro_lifetime_after_sub")
                                }
                            }
                            null -> {}
                        }
                    }
                }
                // 0x40 marks an auto-renewing purchase.
                if ((storedPurchase.flags and 0x40) == 0x40 && (updated.flags and 0x40) != 0x40) {
                    (analytics as DefaultAnalyticsTracker).track("pro_sub_cancelled")
                }
                updatedPurchases.add(updated)
            }
        }

        return updatedPurchases
    }

    /** Every stored purchase, read on the IO dispatcher; SQLException reaches the caller. */
    suspend fun getAll(): List<Purchase2> = withContext(Dispatchers.IO) { scope.getAll() }

    /**
     * SQLException becomes a failed Result, and other exceptions propagate; loadAllPurchases
     * behaves the same.
     */
    suspend fun loadPurchases(): Result<Collection<Purchase2>> {
        return try {
            Result.success(withContext(Dispatchers.IO) { scope.getAll() })
        } catch (e: SQLException) {
            Result.failure(e)
        }
    }

    /**
     * Returns true only when at least one history record was inserted. Restored rows get an empty
     * pkg and flags 15, which is bits 1, 2, 4 and 8. A BrException from the history query is
     * rethrown as PrException(1, e).
     */
    suspend fun restorePurchaseHistory(): Boolean {
        val history: List<PurchaseHistoryRecord> = try {
            (billingManager as BillingManager).queryPurchaseHistory()
        } catch (e: BrException) {
            throw PrException(1, e)
        }
        val stored = withContext(Dispatchers.IO) { scope.getAll() }

        // Only an explicit false selects the other branch, so a missing remote value counts as
        // enabled. Here records are matched by token, so a product bought again under a new token
        // is restored too.
        val restored = if (remoteConfig.getBoolean("enable_restore_purchase_history_fix") != false) {
            // History records may carry the token under "token" or "purchaseToken".
            history.filterNot { record ->
                stored.any { record.uEBPBbRY7Di62zKRl.optString("token", record.uEBPBbRY7Di62zKRl.optString("purchaseToken")) == it.token }
            }.map { record ->
                Purchase2(
                    record.uEBPBbRY7Di62zKRl.optString("token", record.uEBPBbRY7Di62zKRl.optString("purchaseToken")),
                    PurchaseUtils.recordProductIdOf(record),
                    record.uEBPBbRY7Di62zKRl.optLong("purchaseTime"),
                    "",
                    null,
                    15
                )
            }
        } else {
            // Matches by product id instead, so a record is skipped whenever any stored row has
            // the same product, whatever its token.
            history.filterNot { record ->
                stored.any { PurchaseUtils.recordProductIdOf(record).equals(it.productId) }
            }.map { record ->
                Purchase2(
                    record.uEBPBbRY7Di62zKRl.optString("token", record.uEBPBbRY7Di62zKRl.optString("purchaseToken")),
                    PurchaseUtils.recordProductIdOf(record),
                    record.uEBPBbRY7Di62zKRl.optLong("purchaseTime"),
                    "",
                    null,
                    15
                )
            }
        }
        if (restored.isEmpty()) {
            return false
        }
        // This insert changes the Purchase table, so the LiveData in init recomputes the flags
        // afterwards.
        withContext(Dispatchers.IO) { scope.insertAll(restored) }
        return true
    }

    /**
     * A row counts as active only when isProNow() holds, bit 1 is set, isPending() is false and
     * the preference read below is false; a true preference leaves every row inactive.
     * hasSubscriptionProduct ignores all of this and is set by any subscription-shaped product id.
     * An empty collection gives five false values.
     */
    fun summarizeFlags(purchases: Collection<Purchase2>): StatusFlags {
        val dismissed = prefs.getBoolean("dralalio.launcher.key.gvSsAw54FS", false)
        var hasLifetime = false
        var hasSubscriptionProduct = false
        var hasSubscription = false
        var subAutoRenewing = false
        var hasAnyActive = false

        // Check subscription / lifetime purchases.
        for (h in purchases) {
            val productId = h.productId
            val purchaseFlags = h.flags
            val parts = productId.split(".")
            val typeGuess = if (parts.size >= 4 && parts[2] == "pro") {
                when (parts[1]) {
                    "iap" -> ProType.PRO_LIFETIME
                    "sub" -> ProType.PRO_SUBSCRIPTION
                    else -> null
                }
            } else {
                null
            }

            if (h.isProNow() && (purchaseFlags and 1) == 1 && !h.isPending() && !dismissed) {
                // Only hidden rows set the lifetime and subscription flags, but hasAnyActive is
                // set for every active row, including unclassified product ids.
                if (h.isHidden()) {
                    when (typeGuess) {
                        ProType.PRO_SUBSCRIPTION -> {
                            hasSubscription = true
                            // Bit 0x40 comes from the store's autoRenewing field through
                            // purchaseFlags.
                            if ((purchaseFlags and 0x40) == 0x40) {
                                subAutoRenewing = true
                            }
                        }
                        ProType.PRO_LIFETIME -> hasLifetime = true
                        null -> {}
                    }
                }
                hasAnyActive = true
            }

            if (typeGuess == ProType.PRO_SUBSCRIPTION) {
                hasSubscriptionProduct = true
            }
        }

        return StatusFlags(hasLifetime, hasSubscriptionProduct, hasSubscription, subAutoRenewing, hasAnyActive)
    }

    /**
     * Collects the pkg field of every stored row, one per line, reading on IO and passing title
     * and text to the host on the main dispatcher.
     */
    suspend fun logOrderId(host: StateHost) {
        val title = context.getString(R.string.dialog_debug_order_id)
        val orderIds = withContext(Dispatchers.IO) { scope.getAll().joinToString("\n") { it.pkg } }
        withContext(Dispatchers.Main) { (host as StateStore).launchJob(null) { it.setTitle(title); it.setMessage(orderIds) } }
    }

    /**
     * Clears bit 0x400 on each stored row, oldest first. updatePurchase writes only rows that
     * actually change, yet the result is true whenever any row exists. A failed load is rethrown
     * by getOrThrow.
     */
    suspend fun refreshPurchases(): Boolean {
        var changed = false
        for (h in loadAllPurchases().getOrThrow().sortedBy { it.time }) {
            val newPurchase = h.copy(flags = h.flags and 0x400.inv())
            updatePurchase(newPurchase, h)
            changed = true
        }
        return changed
    }

    suspend fun updatePurchase(updated: Purchase2, current: Purchase2) {
        // Both rows must share a token; otherwise check throws IllegalStateException before
        // anything is written.
        check(current.token == updated.token)

        if (current != updated) {
            // Equal rows skip the database; otherwise replace runs inside a Room transaction.
            scope.database.runInTransaction(Runnable { scope.replace(updated, current) })
        }
    }

    /**
     * Runs in order: local refresh, store query, history restore. Returns true when the store
     * reports any purchase or the restore added rows; a PrException from the restore propagates.
     */
    suspend fun checkAllPurchases(): Boolean {
        withContext(Dispatchers.IO) { refreshPurchases() }

        val hasPurchases = (billingManager as BillingManager).queryAllPurchases().isNotEmpty()

        val restored = restorePurchaseHistory()
        return hasPurchases || restored
    }

    override fun startSync() {
        // A true value for this preference skips the background check completely.
        if (prefs.getBoolean("dralalio.launcher.key.BPixDkGG9H", false)) {
            return
        }
        // startSync returns at once; the check runs in launchScope and its Boolean result is not
        // used.
        launchScope.launch { checkAllPurchases() }
    }

    suspend fun loadAllPurchases(): Result<Collection<Purchase2>> {
        return try {
            Result.success(withContext(Dispatchers.IO) { scope.getAll() })
        } catch (e: SQLException) {
            Result.failure(e)
        }
    }

    override suspend fun onPurchasesUpdated(purchases: Collection<Purchase>) {
        // Read, merge and insert share one IO block, and only the rows returned by mergePurchases
        // are passed to insertAll.
        withContext(Dispatchers.IO) { scope.insertAll(mergePurchases(scope.getAll(), purchases)) }
    }

    /** Re-reads the purchases from billing (SecretCommandHandler's refresh after a command). */
    fun refreshState(source: Any?, flags: Int) = startSync()

    companion object {

        // Builds the store-owned bits: 1 unless purchaseState is 4, plus 2 when acknowledged and
        // 0x40 when autoRenewing. A missing purchaseState counts as 1. Example: acknowledged and
        // auto-renewing in state 1 gives 0x43, and a pending, unacknowledged purchase gives 0. The
        // final mask clears 8 and 0x10.
        @JvmStatic
        fun purchaseFlags(purchase: Purchase): Int {
            val json = purchase.uEBPBbRY7Di62zKRl
            // A purchase state of 4 means pending.
            var flags = 1
            if (json.optInt("purchaseState", 1) == 4) {
                flags = 0
            }
            if (purchase.isAcknowledged) {
                flags = flags or 2
            }
            return (if (purchase.uEBPBbRY7Di62zKRl.optBoolean("autoRenewing")) flags or 0x40 else flags) and 0x18.inv()
        }
    }
}
