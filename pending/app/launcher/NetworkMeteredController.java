/*
 * Decides whether a constraint is met from a ConstraintCheck's metered and connected flags, with a
 * looser rule from API 26 on. The constraint id and the network-type test return fixed values.
 */
package app.launcher;

import android.os.Build;

/**
 * Controller for tracking whether the network is metered.
 */
public final class NetworkMeteredController extends androidx.work.impl.constraints.controllers.BaseConstraintController {

    static {
        Diagnostics.setTag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(LiveValue params) {
        super(params);
    }

    @Override
    public int getConstraintId() {
        return 7;
    }

    @Override
    public boolean isMeteredNetwork(NetworkState networkState) {
        return networkState.network.type == 5;
    }

    @Override
    public boolean isSatisfiedBy(Object obj) {
        ConstraintCheck check = (ConstraintCheck) obj;
        boolean meteredNetwork = check.metered;

        // Before API 26 only the metered flag counts. From 26 on a disconnected check also passes:
        // metered=true with connected=false gives true.
        if (Build.VERSION.SDK_INT < 26) {
            Diagnostics.getLogger().getClass();
            return !meteredNetwork;
        }
        return !meteredNetwork || !check.connected;
    }
}
