package app.launcher

/**
 * The host the locked purchase page calls back into: the purchase screen (PurchaseProActivity),
 * the same member-less host the purchase sheets and banners are shown in.
 */
typealias PurchaseCallbacks = Marker6
