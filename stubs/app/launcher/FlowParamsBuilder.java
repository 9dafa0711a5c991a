// Stand-in for Google Play Billing's BillingFlowParams.Builder (billing 7.1.1 is served, but its
// classes keep private the fields that the app's inlined code reads and writes).
package app.launcher;

import java.util.ArrayList;

public final class FlowParamsBuilder {
    public UpdateParams updateParams;
    public ArrayList<ProductParams> productParamsList;

    public FlowParams build() {
        if (productParamsList == null || productParamsList.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new FlowParams(productParamsList, updateParams);
    }
}
