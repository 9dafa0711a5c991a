// Stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder (not served
// on Maven Central here).
package app.launcher;

public final class UpdateParamsBuilder {
    public String oldPurchaseToken;
    public int replacementMode;
}
