package app.launcher

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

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

    /** The product id of a purchase history record, read like [productIdOf]. */
    @JvmStatic
    fun recordProductIdOf(record: PurchaseHistoryRecord): String {
        val json = record.uEBPBbRY7Di62zKRl
        return json.optJSONArray("productIds")?.optString(0) ?: json.optString("productId")
    }
}
