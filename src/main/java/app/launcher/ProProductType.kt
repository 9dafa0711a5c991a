package app.launcher

/** The kind of Pro purchase a product id stands for: a subscription ("sub") or lifetime ("iap"). */
enum class ProProductType {
    PRO_SUBSCRIPTION,
    PRO_LIFETIME,
}
