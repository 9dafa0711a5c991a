// Stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams (billing 7.1.1 is served, but its
// classes keep private the fields that the app's inlined code reads and writes): the purchase a flow replaces and how (replacement mode 0 none, 3 charge full
// price now).
package app.launcher;

public final class UpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
    /** True when the flow replaces no earlier purchase. */
    public boolean noOldPurchase;
}
