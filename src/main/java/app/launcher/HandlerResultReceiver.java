package app.launcher;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Hands the billing service's in-app message answer, delivered on handler, to the listener (Play
 * Billing's result receiver for showInAppMessages). kind 1 is that request's form.
 */
public final class HandlerResultReceiver extends ResultReceiver {
    public final InAppMessageListener listener;
    public final int kind;

    public HandlerResultReceiver(Handler handler, InAppMessageListener listener, int kind) {
        super(handler);
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        // The answer's own code and token travel in the bundle; without one the result code stands.
        int responseCode = resultData != null ? resultData.getInt("IN_APP_MESSAGE_RESPONSE_CODE", resultCode) : resultCode;
        String purchaseToken = resultData != null ? resultData.getString("IN_APP_MESSAGE_PURCHASE_TOKEN") : null;
        this.listener.onInAppMessageResponse(responseCode, purchaseToken);
    }
}
