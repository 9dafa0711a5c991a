/*
 * Chooses at most one promotional offer for the upgrade screen from remote settings, saved
 * preferences and billing product details. resolveOffer checks the gates once, reads a single
 * timestamp and a single redeemed-trial flag, then passes them to each candidate builder. The
 * invite and welcome offers need no product lookup. The seasonal and price-increase offers query
 * billing for product details and pass them through OfferResolver. The welcome path also writes a
 * preference once its window has closed, so later calls skip it early.
 */
package app.launcher

import app.launcher.RemoteSettings as RemoteConfig

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException

class OfferManager(
    val store: ProPurchaseManager,
    val context: Context,
    val prefs: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val entitlements: CalendarSource,
    val appConfig: Animator2,
    val billingClient: BillingManager,
    val inviteRepository: InviteHandler,
    val inviteProvider: InviteAcceptor,
) {

    companion object {}
    
    /**
     * Offers are tried in a fixed order (invite, seasonal, welcome, price increase) and the first
     * non-null one wins. Nothing is offered while the entitlement source (ConfigProvider) is disabled
     * or billing is disconnected.
     */
    suspend fun resolveOffer(): PromoOffer? {
        // The cast requires the injected CalendarSource to be a ConfigProvider; any other
        // implementation throws here instead of returning null.
        if (!(entitlements as ConfigProvider).getConfig().enabled || !billingClient.client.isReady()) {
            return null
        }

        // Reading the clock once means every candidate is judged against the same instant.
        val currentTime = System.currentTimeMillis()
        // This flag is passed as the invite offer's alreadyShown and as trialRedeemed for the
        // seasonal and welcome offers. A true value suppresses the invite and welcome offers
        // outright.
        val trialRedeemed = (appConfig as PurchaseManager).flags.videoEnabled

        inviteOffer(
            alreadyShown = trialRedeemed
        )?.let { return it }

        seasonalOffer(
            now = currentTime,
            trialRedeemed = trialRedeemed
        )?.let { return it }

        // The remote flag must be exactly true; a missing value counts as disabled.
        val welcomeOffer = if (!trialRedeemed &&
            !prefs.getBoolean("dralalio.launcher.key.WELCOME_OFFER_OVER", false) &&
            remoteConfig.getBoolean("welcome_offer_enabled") == true
        ) {
            // If no first-start time was stored, startTime is 0. The window then ends one span
            // after the epoch, so the check below closes the offer.
            val startTime = prefs.getLong("dralalio.launcher.key.FIRST_START_TIME", 0)
            // Defaults to one day
            val span = remoteConfig.getLong("welcome_offer_time_span") ?: 86400000L
            val range = DateRange(startTime, startTime + span)
            // Example: start 1,000,000 and span 86,400,000 give an end of 87,400,000. Now at
            // 90,000,000 closes the offer, and now equal to the end still shows it. A start time
            // later than now, such as after a clock change, also closes it.
            if (currentTime > range.end || startTime > currentTime) {
                // The persisted flag makes later calls stop at the preference check before reading
                // remote config.
                CoroutineLauncher.setFlag(prefs, "dralalio.launcher.key.WELCOME_OFFER_OVER", true)
                null
            } else {
                PromoOffer(
                    type = 2,
                    context = context,
                    expiration = range.end,
                    titleId = R.string.purchase_pro_welcome_offer_message,
                    audienceTags = setOf("restriction-new-user"),
                )
            }
        } else null
        if (welcomeOffer != null) return welcomeOffer

        priceIncreaseOffer(
            now = currentTime
        )?.let { return it }

        return null
    }

    /**
     * Yields an untimed offer only when nothing was shown yet and an invite code is fetched. The
     * day count comes from the acceptor's scheduler, and 50 is used when it is missing.
     */
    suspend fun inviteOffer(alreadyShown: Boolean): PromoOffer? {
        if (alreadyShown) {
            return null
        }
        val accepted = inviteRepository
            .fetchInviteCode()
        if (accepted == null) {
            return null
        }
        val duration = inviteProvider.scheduler.getInt("invite_reward_trial_days")
        // The inner text is built with the acceptor's context, then embedded in the message
        // through this manager's context.
        val title = inviteProvider.context.getString(
            R.string.invite_reward_placeholder,
            AndroidCompat.formatDurationDays(
                inviteProvider.context,
                duration ?: 50
            )
        )
        val message = context
            .getString(R.string.redeem_invite_message, title)
        return PromoOffer(
            type = 4,
            context = context,
            expiration = null,
            titleId = R.string.redeem_invite_title,
            message = message,
            audienceTags = setOf("restriction-invite"),
            iconRes = R.drawable.ic_ip_act_ic_fluent_gift,
        )
    }

    suspend fun priceIncreaseOffer(now: Long): PromoOffer? {
        // A missing deadline disables the offer. A deadline equal to now still passes the next
        // check.
        val expiration = remoteConfig.getLong("upcoming_product_ids_deadline_ms")
            ?: return null
        if (expiration < now) {
            return null
        }
        val upcomingProductIds = store.getUpcomingProductIds()
        val upcomingSkus = ListUtils.toArrayList(upcomingProductIds.toList().filterNotNull())

        if (upcomingSkus.isEmpty()) {
            return null
        }

        // A billing failure ends the lookup with no offer rather than propagating.
        val skuItems = try {
            billingClient.queryProductDetails(
                ListUtils.intersect(
                    store.getProductIds().toList(),
                    upcomingSkus
                )
            )
        } catch (_: BrException) {
            return null
        }
        if (skuItems.isEmpty()) {
            return null
        }

        // Each SKU is resolved with an empty tag set.
        val skuOffers = skuItems.mapValues { (_, sku) ->
            OfferResolver.resolve(
                sku = sku,
                tags = emptySet()
            )
        }

        val offeredSkus = OfferResolver.resolveSet(
            all = skuOffers,
            productIds = store.getProductIds(),
            upcomingProductIds = upcomingProductIds
        )

        // Up to three SKUs are kept in first, second, third order, and the first one that
        // qualifies below wins.
        val skus = ListUtils.toArrayList(
            listOfNotNull(offeredSkus.firstSku, offeredSkus.secondSku, offeredSkus.thirdSku)
        )
        if (skus.isEmpty()) {
            return null
        }

        for (sku in skus) {
            val offer = sku.offer ?: continue
            // The offer appears only when some current product is cheaper than its resolved
            // upcoming offer. Products without an offer or a known price are skipped.
            val currentPrice = sku.sku.price ?: continue
            val upcomingPrice = offer.price ?: continue
            // The comparison is strict, so equal prices give no offer. For example, 4.99 now
            // against 5.99 upcoming returns a type 3 offer that expires at the deadline.
            if (currentPrice < upcomingPrice) {
                return PromoOffer(
                    type = 3,
                    context = context,
                    expiration = expiration,
                    titleId = R.string.purchase_price_increase_title,
                    audienceTags = emptySet(),
                )
            }
        }
        return null
    }

    suspend fun seasonalOffer(
        now: Long,
        trialRedeemed: Boolean,
    ): PromoOffer? {
        val expiration = remoteConfig.getLong("seasonal_offer_end_date")
            ?: return null
        // The && binds tighter than ||, so a redeemed trial blocks the offer only when the allow
        // flag is not exactly true. A passed end date blocks it in every case.
        if (now > expiration || trialRedeemed &&
            remoteConfig.getBoolean("seasonal_offer_allow_if_trial_redeemed") != true
        ) {
            return null
        }
        // Only type 0, or a missing type, continues.
        if ((remoteConfig.getLong("seasonal_offer_type") ?: 0) != 0L) {
            return null
        }
        // The seasonal offer is one of the yearly product's offers.
        val productId = store.getProductIds().second

        // A billing failure is treated like absent details, which falls through to null.
        val offer = try {
            billingClient.queryProductDetails(setOf(productId))
                .get(productId)
        } catch (_: BrException) {
            null
        }

        if (offer != null) {
            val baseOffer = OfferResolver.resolve(
                sku = offer,
                tags = emptySet(),
            )
            val seasonalOffer = OfferResolver.resolve(
                sku = offer,
                tags = setOf("restriction-seasonal"),
            )

            // Missing offers or priorities count as 0.
            val baseDuration: Int = baseOffer?.details?.priority ?: 0
            val offerDuration: Int = seasonalOffer?.details?.priority ?: 0

            // Example: base 7 and seasonal 14 produce the offer, while 7 and 7 produce nothing.
            if (offerDuration > 0 && offerDuration > baseDuration) {
                // When formatTrialDays returns null, the title is the plain special-offer string
                // without the day text.
                val availabilityOfferBody = store
                    .formatTrialDays(offerDuration, mentionPro = true)
                    ?.let { formatDays ->
                        DimensionUtils.concatTexts(
                            context,
                            R.string.concatenation_dot,
                            R.string.purchase_special_offer, 0, null,
                            formatDays, 0
                        ).toString()
                    }
                    ?: context.getString(R.string.purchase_special_offer)

                return PromoOffer(
                    type = 1,
                    context = context,
                    expiration = expiration,
                    title = availabilityOfferBody,
                    audienceTags = setOf("restriction-seasonal"),
                )
            }
        }

        return null
    }
}
