// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams.Builder (not served on
// Maven Central here): the product to buy and the offer token chosen for it.
package app.launcher;

public final class BillingParamsHolder {
    public ProductInfo details;
    public String token;

    /** The two arguments are the library's synthetic constructor marker; they carry nothing. */
    public BillingParamsHolder(int marker, boolean unused) {
    }
}
