package app.launcher;

import android.util.Log;

/**
 * Receives Play's answer to an in-app messages request (Play Billing's
 * InAppMessageResponseListener); kind 3 is the Pro screen's request, which only records the answer.
 */
public final class InAppMessageListener {
    public final int kind;

    public InAppMessageListener(int kind) {
        this.kind = kind;
    }

    /** responseCode 0 means no action was needed, 1 that a subscription's status was updated. */
    public final void onInAppMessageResponse(int responseCode, String purchaseToken) {
        switch (this.kind) {
            default:
                Log.d("BillingClient", "In-app message response: " + responseCode);
                break;
        }
    }
}
