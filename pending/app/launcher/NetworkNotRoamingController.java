package app.launcher;

import android.os.Build;

/**
 * Network-not-roaming controller.
 */
public final class NetworkNotRoamingController extends androidx.work.impl.constraints.controllers.BaseConstraintController {

    static {
        Diagnostics.setTag("NetworkNotRoamingCtrlr");
    }

    /**
     * @param base The observable tracker.
     */
    public NetworkNotRoamingController(final LiveValue base) {
        super(base);
    }

    @Override
    public final int getConstraintType() {
        // Identifies this constraint's type to the shared constraint machinery.
        return 7;
    }

    @Override
    public final boolean matchesNetwork(final Payload payload) {
        // Only payloads whose network type is 4 are handled by this controller.
        return 4 == payload.network.type;
    }

    @Override
    public final boolean isUnsatisfied(final Object update) {
        final ConstraintCheck check = (ConstraintCheck)update;
        // Before API 24 only the first flag is consulted.
        if(Build.VERSION.SDK_INT < 24) {
            Diagnostics.getInstance();
            return !check.roaming;
        }
        else {
            // Unsatisfied unless both flags are set.
            return !check.roaming || !check.metered;
        }
    }
}
