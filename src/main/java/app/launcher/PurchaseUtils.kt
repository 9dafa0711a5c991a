package app.launcher

import com.android.billingclient.api.Purchase

/** Reads the store purchase's product id and package name from its purchase JSON. */
object PurchaseUtils {

    /** The first of "productIds", or the older single "productId" field. */
    @JvmStatic
    fun productIdOf(purchase: Purchase): String {
        val json = purchase.uEBPBbRY7Di62zKRl
        return json.optJSONArray("productIds")?.optString(0) ?: json.optString("productId")
    }

    @JvmStatic
    fun pkgOf(purchase: Purchase): String = purchase.uEBPBbRY7Di62zKRl.optString("packageName")
}
