// Stand-in for Google Play Billing (com.android.billingclient.api): one entry of the purchase history, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {

    private final String originalJson;
    private final String signature;
    /** The parsed record JSON; the app reads its fields directly. */
    public final JSONObject uEBPBbRY7Di62zKRl;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.uEBPBbRY7Di62zKRl = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
