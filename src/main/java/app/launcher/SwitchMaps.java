package app.launcher;

/**
 * Empty abstract base with no members; it cannot be instantiated.
 */
public abstract class SwitchMaps {

    /**
     * Switch lookup table keyed by the Pro product's ordinal (the invite dialog's subscription
     * state): lifetime is case 1, a subscription case 2; a constant absent at runtime leaves its
     * slot at 0, the default case.
     */
    public static final int[] $SwitchMap$b$SubscriptionState;

    static {
        int[] mapping = new int[ProProductType.values().length];
        try {
            mapping[ProProductType.PRO_LIFETIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProProductType.PRO_SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$b$SubscriptionState = mapping;
    }
}
