// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams (not served on Maven
// Central here): one product of a purchase flow and its offer token.
package app.launcher;

public final class ProductParams {
    public final ProductInfo details;
    public final String offerToken;

    public ProductParams(BillingParamsHolder builder) {
        this.details = builder.details;
        this.offerToken = builder.token;
    }
}
