package app.launcher

import kotlin.Result

/*
 * A stored purchase (Purchase2, one row of the Purchase table), as the purchase store
 * uses: the purchase token, product id, purchase time, order id ("pkg") and signed token ("jwt"),
 * in the order of the row's columns.
 */

val Purchase2.token: String get() = owner

val Purchase2.productId: String get() = descriptor

val Purchase2.time: Long get() = offset

val Purchase2.pkg: String get() = signature

val Purchase2.jwt: String? get() = annotation

fun Purchase2.copy(
    token: String = owner,
    productId: String = descriptor,
    time: Long = offset,
    pkg: String = signature,
    jwt: String? = annotation,
    flags: Int = this.flags
): Purchase2 = Purchase2(token, productId, time, pkg, jwt, flags)

/** Play still reports the purchase: bit 8, set once the store stopped reporting it, is clear. */
fun Purchase2.isProNow(): Boolean = !isVoided()

/** The product id under the name of its column in the Purchase table. */
val Purchase2.sku: String get() = descriptor

/** The stored purchases, read from the Purchase table by the repository's implementation. */
internal suspend fun PurchaseRepository.queryPurchases(): Result<Collection<Purchase2>> =
    (this as PurchaseManager).loadPurchases()
