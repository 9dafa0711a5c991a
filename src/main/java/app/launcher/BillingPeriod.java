package app.launcher;

/**
 * How a Pro plan is billed. The order fixes the ordinals PurchasePlanSheet.formatPrice switches
 * on: 0 monthly, 1 yearly (subscriptions), 2 lifetime (a one-time purchase).
 */
public enum BillingPeriod {
    MONTHLY,
    YEARLY,
    LIFETIME
}
