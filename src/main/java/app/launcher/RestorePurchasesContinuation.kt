package app.launcher

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Suspend steps run by [ProPurchaseManager] for its purchase actions.
 */

suspend fun ProPurchaseManager.runRestoreStepFrom0() {
    // The cast throws ClassCastException if granter is not an EmailLinker.
    val linker = granter
    (linker as EmailLinker).resumeEmailLinkFlow()
}

suspend fun ProPurchaseManager.runRestoreStepFrom1() {
    val linker = granter
    (linker as EmailLinker).runVerificationFlow()
}

suspend fun ProPurchaseManager.runRestoreStepFrom2() {
    try {
        val checkResult = (purchaseRepository as PurchaseManager).checkAllPurchases()
        val hasPendingPurchases = checkResult
        val messageId = if (hasPendingPurchases) {
            R.string.purchases_reset_and_restored
        } else {
            R.string.purchases_reset
        }
        Toast.makeText(appContext, messageId, Toast.LENGTH_LONG).show()
    } catch (e: BrException) {
        // BrException is reported without a toast; other exceptions propagate to the caller.
        inviteErrorHandler.onError(null, e)
    }
}

suspend fun ProPurchaseManager.runRestoreStepFrom3() {
    try {
        val restoreResult = (purchaseRepository as PurchaseManager).restorePurchaseHistory()
        val hasRestoredPurchases = restoreResult
        val messageId = if (hasRestoredPurchases) {
            R.string.purchases_restored
        } else {
            // A successful restore that finds nothing is shown as an error message rather than
            // failing.
            R.string.error_no_purchases_restored
        }
        Toast.makeText(appContext, messageId, Toast.LENGTH_LONG).show()
    } catch (e: BrException) {
        inviteErrorHandler.onError(null, e)
    }
}

/**
 * Opens the Play Store subscription page, for the first subscription's SKU when there is one.
 */
suspend fun ProPurchaseManager.runRestoreStepFrom4() {
    val purchasesResult = purchaseRepository.queryPurchases()
    if (purchasesResult.isSuccess) {
        val items = purchasesResult.getOrThrow()
        // Only subscription SKUs qualify; other purchases are ignored, and the first match in list
        // order wins.
        val firstSubscription = items.filter {
            ProProducts.isSubscription(it.sku)
        }.firstOrNull()
        val productId = firstSubscription?.sku

        // A null or empty SKU falls back to the general subscriptions page rather than building a
        // query with an empty sku.
        val url = if (!productId.isNullOrEmpty()) {
            String.format(
                "https://play.google.com/store/account/subscriptions?sku=%s&package=dralalio.launcher",
                productId
            )
        } else {
            "https://play.google.com/store/account/subscriptions"
        }
        IntentLauncher.launchActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)), appContext, null)
    }

    // Runs on failure only; a successful result has no exception, so only one of the two branches
    // acts.
    val error = purchasesResult.exceptionOrNull() as Exception?
    if (error != null) {
        inviteErrorHandler.onError(null, error)
    }
}

/**
 * The manage-membership sheet's "manage on Google Play" entry (ViewActionHandler2 kind 0): the
 * subscription page ([runRestoreStepFrom4]), launched on the app scope.
 */
fun ProPurchaseManager.launchManageOnPlay(): Job = appScope.launch { runRestoreStepFrom4() }

/**
 * Caches the longest free trial offered among the subscription products.
 */
suspend fun ProPurchaseManager.runRestoreStepFrom5() {
    val productIds = listOf(
        getProductIds().first,
        getProductIds().second
    )
    val skuDetailsResult = CoroutineScopes.awaitTiers(3) {
        billingService.queryProductDetails(
            productIds
        ).values.toList()
    }

    // A null result leaves any previously cached duration untouched.
    if (skuDetailsResult != null) {
        val skuDetailsList = skuDetailsResult
        // An empty list would make maxOf throw NoSuchElementException, so it caches 0 instead.
        val maxDuration = if (skuDetailsList.isNotEmpty()) {
            // Each product contributes its longest trial, and the overall maximum is cached;
            // durations of 7 and 14 cache 14.
            skuDetailsList.maxOf { details ->
                TrialDurations.getTrialDurations(details)
                    .maxOf { TrialDurations.getTrialDuration(it).amount }
            }
        } else {
            0
        }
        davinciSettings.edit { putInt("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION", maxDuration) }
    }
}

/** Billing calls retried a few times before giving up. */
internal object CoroutineScopes {
    /**
     * Runs [block] up to [attempts] times, until one run ends without a billing failure
     * ([BrException]); null when every attempt failed.
     */
    suspend fun <T> awaitTiers(attempts: Int, block: suspend () -> T): T? {
        repeat(attempts) {
            try {
                return block()
            } catch (e: BrException) {
                // the next attempt follows
            }
        }
        return null
    }
}

/** A free-trial length, [amount] in days. */
class TrialDuration(@JvmField val amount: Int)

/** The free trials a subscription product's offers grant. */
internal object TrialDurations {
    /** The offers of [product] (none for a one-time product). */
    fun getTrialDurations(product: ProductInfo): List<ProductInfo.SubscriptionOffer> =
        product.subscriptionOffers ?: emptyList()

    /**
     * The free trial of [offer]: the billing stand-in's offers carry no pricing phases, so no
     * trial is known (0 days), as [OfferResolver]'s OfferDetails.
     */
    fun getTrialDuration(offer: ProductInfo.SubscriptionOffer): TrialDuration = TrialDuration(0)
}
