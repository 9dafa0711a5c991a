// Stand-in for Google Play Billing's BillingFlowParams (billing 7.1.1 is served, but its
// classes keep private the fields that the app's inlined code reads and writes): what one
// purchase flow buys and which purchase it replaces.
package app.launcher;

import java.util.Collections;
import java.util.List;

public final class FlowParams {
    public final List<ProductParams> productParamsList;
    public final UpdateParams updateParams;

    public FlowParams(List<ProductParams> productParamsList, UpdateParams updateParams) {
        this.productParamsList = Collections.unmodifiableList(productParamsList);
        this.updateParams = updateParams;
    }
}
