// Stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder (billing 7.1.1 is served, but its
// classes keep private the fields that the app's inlined code reads and writes).
package app.launcher;

public final class UpdateParamsBuilder {
    public String oldPurchaseToken;
    public int replacementMode;
}
