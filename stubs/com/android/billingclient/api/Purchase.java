// Stand-in for Google Play Billing (com.android.billingclient.api): one purchase as Play reports it, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    /** Play's purchaseState 4 means pending; any other value counts as purchased. */
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;
    /** The parsed purchase JSON; the app reads its fields directly. */
    public final JSONObject uEBPBbRY7Di62zKRl;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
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

    public String getPurchaseToken() {
        return uEBPBbRY7Di62zKRl.optString("token", uEBPBbRY7Di62zKRl.optString("purchaseToken"));
    }

    public int getPurchaseState() {
        return uEBPBbRY7Di62zKRl.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return uEBPBbRY7Di62zKRl.optBoolean("acknowledged", true);
    }

    /** The ids of the purchased products: "productIds", or the single "productId" of older purchases. */
    public java.util.List<String> getProducts() {
        java.util.ArrayList<String> products = new java.util.ArrayList<>();
        org.json.JSONArray ids = uEBPBbRY7Di62zKRl.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (uEBPBbRY7Di62zKRl.has("productId")) {
            products.add(uEBPBbRY7Di62zKRl.optString("productId"));
        }
        return products;
    }
}
