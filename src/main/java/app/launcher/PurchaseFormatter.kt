package app.launcher

/** Formats each Play purchase a support mail lists: its multi-line description. */
object PurchaseFormatter {
    @JvmField
    val formatter: (GooglePlayPurchase) -> CharSequence = { purchase -> purchase.describe() }
}
