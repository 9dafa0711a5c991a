package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PriceEntry
import dralalio.launcher.backend.purchase.stripe.model.ProLicenseType
import dralalio.launcher.backend.trial.model.FreeTrialOffer

/**
 * Turns one web-shop price of a licence into the plan price the purchase sheet shows: the billing
 * period of the licence type, the formatted and decimal price, and the free-trial days (none
 * unless the account is eligible for the trial). The plan keeps its purchase: [openPurchase] with
 * the licence type and this price (the web checkout).
 */
internal object PlanBuilder {
    fun build(
        entry: PriceEntry,
        trial: FreeTrialOffer?,
        type: ProLicenseType,
        openPurchase: (CheckoutPlan, CheckoutOption) -> Unit,
    ): PlanPrice {
        val period = when (type) {
            ProLicenseType.YEARLY -> BillingPeriod.YEARLY
            ProLicenseType.LIFETIME -> BillingPeriod.LIFETIME
        }
        val trialDays = if (trial?.eligible == true) trial.claim?.days ?: 0 else 0
        return PlanPrice(period, entry.priceFormatted, entry.priceDecimal, PlanDuration(trialDays))
            .apply { purchase = { openPurchase(type, entry) } }
    }
}

/**
 * One licence's plan on offer and, when the shop lists a second price, that price to compare; its
 * buy button starts the plan's purchase.
 */
internal class OfferPair(
    plan: PlanPrice,
    fallbackPlan: PlanPrice?,
    /** The ISO 4217 code of the shop price's currency (PriceEntry.currency), what FairPricing is keyed by. */
    override val countryCode: String? = null,
) : PurchasableOffer(plan, fallbackPlan, { plan.purchase?.invoke() }), PriceTerms
