package app.launcher

/** Billing period of a Pro subscription product (ProProducts.periodOf). */
enum class SubscriptionPeriod {
    MONTHLY,
    YEARLY,
}
