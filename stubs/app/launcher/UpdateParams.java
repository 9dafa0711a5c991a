// Stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams (not served on Maven
// Central here): the purchase a flow replaces and how (replacement mode 0 none, 3 charge full
// price now).
package app.launcher;

public final class UpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
    /** True when the flow replaces no earlier purchase. */
    public boolean noOldPurchase;
}
