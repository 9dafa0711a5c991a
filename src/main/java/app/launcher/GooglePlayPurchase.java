package app.launcher;

/**
 * A purchase made through Google Play, as the app keeps it: the package, purchase token, expiry,
 * signature and flags, and a readable description for support mails.
 */
public interface GooglePlayPurchase {
    String getOwner();

    String getDescriptor();

    String getSignature();

    long getOffset();

    /** True when the purchase is flagged hidden (flag 2). */
    boolean isHidden();

    /** Multi-line text describing the purchase, for support mails. */
    String describe();

    /** The Play order number; may be blank for some purchases. */
    String orderId();

    /** The purchase token, which the descriptor holds. */
    default String purchaseToken() {
        return getDescriptor();
    }

    /** When the purchase was made, in epoch milliseconds (the offset). */
    default long purchaseTime() {
        return getOffset();
    }

    /** The purchased product's id, which the owner holds. */
    default String productId() {
        return getOwner();
    }

    /** The description shown as the purchase's information string. */
    default String getInformationString() {
        return describe();
    }
}
