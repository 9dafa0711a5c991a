// Stand-in for Google Play Billing's BillingFlowParams.Builder (not served on Maven Central here).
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
