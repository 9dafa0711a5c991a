package app.launcher;

/**
 * Which Pro plan the user holds, as ProPurchaseManager.get() reports it and the membership dialog
 * reads it: a subscription by period (SUB_DEFAULT when the period is lifetime, unknown or can't be
 * checked offline), billing unavailable (EXTERNAL), or no purchase (NONE). The membership dialog
 * relies on the order: ordinal 1 is the monthly and ordinal 2 the yearly subscription. The SUB_
 * plans are managed (cancelled, renewed) on Google Play.
 */
public enum SubscriptionType {
    SUB_DEFAULT(true),
    SUB_MONTHLY(true),
    SUB_YEARLY(true),
    EXTERNAL(false),
    NONE(false);

    public final boolean managedOnPlay;

    SubscriptionType(boolean managedOnPlay) {
        this.managedOnPlay = managedOnPlay;
    }
}
