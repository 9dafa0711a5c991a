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

    /** The description shown as the purchase's information string. */
    default String getInformationString() {
        return describe();
    }
}
