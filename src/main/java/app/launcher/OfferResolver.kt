package app.launcher

/**
 * What is known of an offer's terms: [priority] is its free-trial length in days (0 for none).
 * The billing stand-in's offers carry no pricing phases, so no free trial is known (0).
 */
class OfferDetails(@JvmField val priority: Int)

/**
 * The offer of [product] a purchase uses: its token (handed to the billing flow), its tags, its
 * terms and its recurring price in micros (null while unknown: the billing stand-in has no prices).
 */
class ResolvedOffer(
    @JvmField val product: ProductInfo,
    @JvmField val offerToken: String,
    @JvmField val offerTags: List<String>,
    @JvmField val details: OfferDetails,
    @JvmField val price: Long?,
)

/** A current product's offer ([sku]) with the offer of the product that replaces it ([offer], if any). */
class ResolvedSku(@JvmField val sku: ResolvedOffer, @JvmField val offer: ResolvedOffer?)

/** The monthly, yearly and lifetime pairs (null where the current product was not found). */
class ResolvedSkuSet(
    @JvmField val firstSku: ResolvedSku?,
    @JvmField val secondSku: ResolvedSku?,
    @JvmField val thirdSku: ResolvedSku?,
)

/**
 * Picks the offer of a product that an audience may buy. Offers tagged "restriction-..." are for
 * the audience carrying that tag only (an invitee, a seasonal campaign); the others are open to all.
 */
object OfferResolver {
    private const val RESTRICTION_PREFIX = "restriction-"

    /**
     * The offer of [sku] for the audience [tags]: a one-time product's single offer; for a
     * subscription, among the offers whose restriction tags all are in [tags], the one sharing the
     * most tags with [tags] (the first listed on a tie). Null when no offer is open to the audience.
     */
    fun resolve(sku: ProductInfo, tags: Set<String>): ResolvedOffer? {
        val offers = sku.subscriptionOffers
        if (offers == null) {
            val oneTime = sku.oneTimeOffer() ?: return null
            return ResolvedOffer(sku, oneTime.offerToken, emptyList(), OfferDetails(0), null)
        }
        val chosen = offers
            .filter { offer -> offer.offerTags.all { !it.startsWith(RESTRICTION_PREFIX) || it in tags } }
            .maxByOrNull { offer -> offer.offerTags.count { it in tags } }
            ?: return null
        return ResolvedOffer(sku, chosen.offerToken, chosen.offerTags, OfferDetails(0), null)
    }

    /**
     * Pairs each current product (monthly, yearly, lifetime of [productIds]) with the upcoming
     * product in the same place of [upcomingProductIds], both looked up in [all] (the resolved
     * offers by product id).
     */
    fun resolveSet(
        all: Map<String, ResolvedOffer?>,
        productIds: Triple<String, String, String>,
        upcomingProductIds: Triple<String?, String?, String?>,
    ): ResolvedSkuSet {
        fun pair(current: String, upcoming: String?): ResolvedSku? {
            val offer = all[current] ?: return null
            return ResolvedSku(offer, upcoming?.let { all[it] })
        }
        return ResolvedSkuSet(
            pair(productIds.first, upcomingProductIds.first),
            pair(productIds.second, upcomingProductIds.second),
            pair(productIds.third, upcomingProductIds.third),
        )
    }
}
