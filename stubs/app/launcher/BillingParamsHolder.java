// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams.Builder (billing 7.1.1 is served, but its
// classes keep private the fields that the app's inlined code reads and writes): the product to buy and the offer token chosen for it.
package app.launcher;

public final class BillingParamsHolder {
    public ProductInfo details;
    public String token;

    /** The two arguments are the library's synthetic constructor marker; they carry nothing. */
    public BillingParamsHolder(int marker, boolean unused) {
    }
}
