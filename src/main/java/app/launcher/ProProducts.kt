package app.launcher

/**
 * Reads Pro product ids, which look like "x.sub.pro.monthly" or "x.iap.pro.lifetime": the second
 * segment tells a subscription ("sub") from a one-time purchase ("iap"), the third is "pro" and
 * the fourth names the plan.
 */
object ProProducts {

    /** The kind of Pro purchase [productId] stands for, or null when it is no Pro product. */
    fun typeOf(productId: String): ProProductType? {
        val parts = productId.split(".")
        if (parts.size < 4 || parts[2] != "pro") {
            return null
        }
        return when (parts[1]) {
            "sub" -> ProProductType.PRO_SUBSCRIPTION
            "iap" -> ProProductType.PRO_LIFETIME
            else -> null
        }
    }

    fun isPro(productId: String): Boolean = typeOf(productId) != null

    fun isSubscription(productId: String): Boolean = typeOf(productId) == ProProductType.PRO_SUBSCRIPTION

    /** The billing period of a Pro subscription product; null for anything else. */
    fun periodOf(productId: String): SubscriptionPeriod? {
        if (typeOf(productId) != ProProductType.PRO_SUBSCRIPTION) {
            return null
        }
        return when (productId.split(".")[3]) {
            "monthly" -> SubscriptionPeriod.MONTHLY
            "yearly" -> SubscriptionPeriod.YEARLY
            else -> null
        }
    }
}
