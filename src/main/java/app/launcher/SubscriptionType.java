package app.launcher;

/**
 * The Pro plan a member holds, in the order the membership dialog relies on: ordinal 1 is the
 * monthly and ordinal 2 the yearly subscription. Subscriptions are managed (cancelled, renewed) on
 * Google Play; a lifetime purchase has nothing to manage there.
 */
public enum SubscriptionType {
    LIFETIME(false),
    SUB_MONTHLY(true),
    SUB_YEARLY(true);

    public final boolean managedOnPlay;

    SubscriptionType(boolean managedOnPlay) {
        this.managedOnPlay = managedOnPlay;
    }
}
