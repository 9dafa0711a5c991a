package app.launcher

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/** Checks the purchase screen makes before choosing between the Play and the external flow. */

/** True when Google Play services are installed, enabled and up to date on this device. */
fun hasPlayServices(context: Context): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

/** True when at least one Google account is signed in on this device. */
fun hasGoogleAccount(context: Context): Boolean =
    android.accounts.AccountManager.get(context).getAccountsByType("com.google").isNotEmpty()

/** True when at least [durationMillis] have passed since [sinceMillis] (a wall-clock time). */
fun hasElapsed(sinceMillis: Long, durationMillis: Long): Boolean =
    System.currentTimeMillis() - sinceMillis >= durationMillis

/** The purchase screen reads the purchase check (BillingVerifier) under this name. */
typealias BillingRepositoryImpl = BillingVerifier

/** Where the purchase check stands, as the purchase screen reads it. */
class BillingStatus(
    /** The found purchase has been verified with the backend. */
    val isPro: Boolean,
    /** Every verification attempt failed. */
    val hasError: Boolean,
)

fun BillingVerifier.billingState(): BillingStatus = BillingStatus(
    isPro = state is VerificationState.VerificationSuccess,
    hasError = state is VerificationState.VerificationFailure,
)

/** Play billing can be used: the billing client is connected. */
fun BillingVerifier.isAvailable(): Boolean = (billingClient as BillingManager).client.isReady()

/** The purchase screen reads Play billing (BillingManager) under this name. */
typealias PlayBillingImpl = BillingManager

/** The purchase screen reads the licence (Pro) state (ConfigProvider) under this name. */
typealias LicenseRepositoryImpl = ConfigProvider

/** The signed-in account holds Pro. */
fun ConfigProvider.hasPro(): Boolean = isProEnabled()

/**
 * The backend's current Pro offers by licence type (the pricing overview: PricingOverviewResponse's
 * prices map), as the purchase screen's offer loader reads them.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PricingOverviewLoader.fetchOffers(): Map<dralalio.launcher.backend.purchase.stripe.model.ProLicenseType, dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer> =
    load() as Map<dralalio.launcher.backend.purchase.stripe.model.ProLicenseType, dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer>
