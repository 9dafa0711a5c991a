package app.launcher

/**
 * The purchase screen's fair-pricing banner (PurchaseProItemBuilder.buildFairPricesBanner): the
 * regional Pro prices of [CurrencyTable], keyed by the currency an offer is priced in.
 */
object FairPricing {
    /**
     * Each currency's entry: the country it stands for and what the regional price is of the
     * reference price (the table's first pair, the yearly plan the screen is priced by).
     */
    val countries: Map<String, FairPrice> by lazy {
        (CurrencyTable.currencyRates as List<*>).associate { entry ->
            val pair = entry as Pair<*, *>
            val rates = pair.second as ShippingRates
            (pair.first as String) to FairPrice(rates.countryCode, rates.price / rates.referencePrice)
        }
    }
}

/** One currency's fair price: its country (the flag shown) and the share of the reference price. */
class FairPrice(@JvmField val countryCode: String, @JvmField val priceRatio: Double)

/**
 * An offer that knows the code its prices are in ([countryCode]: the currency code the
 * fair-pricing table is keyed by). Offers without one get no banner.
 */
interface PriceTerms {
    val countryCode: String?
}

/** The offer's price terms, when the offer carries them ([PriceTerms]). */
val ShopItem.details: PriceTerms? get() = this as? PriceTerms
