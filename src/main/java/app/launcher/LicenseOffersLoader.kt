package app.launcher

import kotlin.Result

import dralalio.launcher.backend.purchase.stripe.model.ProLicenseType
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine body that loads license offers and stores them on the view model. Its type is a
 * suspend function of a CoroutineScope, so an instance can be launched directly; the scope
 * argument is ignored.
 */
internal class LicenseOffersLoader(
    private val model: PurchaseViewModel,
    private val plans: ArrayList<PlanItem>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** PurchaseProActivity.onStart's form: the completion argument is unused (always null). */
    constructor(
        model: PurchaseViewModel,
        plans: ArrayList<PlanItem>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(model, plans)

    /** Launched as a coroutine on the view model's scope (kept as its pendingPurchase job). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        invoke()
    }

    /**
     * Picks one of two sources for the offers, then writes the result to model.purchaseOffer and
     * publishes state, so every path ends with a publish, including failure.
     */
    suspend operator fun invoke() {
        val offerSet = if (model.shouldShowPurchase()) {
            val result: Result<Map<ProLicenseType, PurchaseOffer>> = run {
                // Backoff between attempts doubles from 500 ms: waits are 500, 1000, 2000 and 4000
                // ms, so at most 7500 ms of delay comes before the last attempt.
                var currentDelay = 500L
                // Up to five attempts; only an unreachable server leads to another attempt
                repeat(4) {
                    try {
                        return@run Result.success(withContext(Dispatchers.IO) {
                            model.purchaseRepository.fetchOffers()
                        })
                    } catch (e: ServerConnectionException) {
                        // Any other connection error ends the retries at once as a failure. An
                        // unreachable server notifies the model and falls through to the delay.
                        if (e !is ServerUnreachableException) {
                            return@run Result.failure(e)
                        }
                        model.onServerUnreachable()
                    }
                    delay(currentDelay)
                    currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(Long.MAX_VALUE)
                }
                // Fifth and last attempt, which does not call onServerUnreachable. A
                // ServerConnectionException here becomes a failure.
                try {
                    Result.success(withContext(Dispatchers.IO) {
                        model.purchaseRepository.fetchOffers()
                    })
                } catch (e: ServerConnectionException) {
                    Result.failure(e)
                }
            }
            // A failed fetch yields a null offer set here, which clears purchaseOffer below.
            result.getOrNull()?.let { offersMap ->
                val openPurchase = model::openExternalPurchaseAsync
                // Each tier present in the map gets a plan built from its current price and, when
                // an upcoming price exists, a fallback plan built from it. Both use the same free
                // trial and purchase callback.
                OfferSet(
                    null,
                    offersMap[ProLicenseType.YEARLY]?.let { offer ->
                        OfferPair(
                            plan = PlanBuilder.build(offer.current, offer.freeTrial, ProLicenseType.YEARLY, openPurchase),
                            fallbackPlan = offer.upcoming?.let {
                                PlanBuilder.build(it, offer.freeTrial, ProLicenseType.YEARLY, openPurchase)
                            },
                            countryCode = offer.current.currency.currencyCode,
                        )
                    },
                    offersMap[ProLicenseType.LIFETIME]?.let { offer ->
                        OfferPair(
                            plan = PlanBuilder.build(offer.current, offer.freeTrial, ProLicenseType.LIFETIME, openPurchase),
                            fallbackPlan = offer.upcoming?.let {
                                PlanBuilder.build(it, offer.freeTrial, ProLicenseType.LIFETIME, openPurchase)
                            },
                            countryCode = offer.current.currency.currencyCode,
                        )
                    },
                    false,
                )
            }
        } else {
            runTask { model.loadOffers(plans) }
        }
        // A set whose three tiers are all null is stored as null. For example, a map with neither
        // a YEARLY nor a LIFETIME key gives null here.
        model.purchaseOffer = offerSet?.takeIf { it.monthly != null || it.yearly != null || it.lifetime != null }
        // Runs after the assignment, so the published state includes the new offer or its absence.
        model.publishState()
    }

}
