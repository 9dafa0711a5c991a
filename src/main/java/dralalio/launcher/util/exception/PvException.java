/*
 * Subclass of VeException that passes the id and cause up and also keeps the purchase the failure
 * concerns.
 */
package dralalio.launcher.util.exception;

import app.launcher.GooglePlayPurchase;

public final class PvException extends VeException {
    public final GooglePlayPurchase purchase;

    public PvException(int purchaseId, GooglePlayPurchase purchase, Throwable cause) {
        super(purchaseId, cause);
        this.purchase = purchase;
    }
}
