// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams (billing 7.1.1 is served, but its
// classes keep private the fields that the app's inlined code reads and writes): one product of a purchase flow and its offer token.
package app.launcher;

public final class ProductParams {
    public final ProductInfo details;
    public final String offerToken;

    public ProductParams(BillingParamsHolder builder) {
        this.details = builder.details;
        this.offerToken = builder.token;
    }
}
