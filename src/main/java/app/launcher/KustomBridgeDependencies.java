package app.launcher;

import android.content.Context;

/**
 * What HomeActivity resolves from the DI scope to start the KustomVariableBridge, in the bridge's
 * constructor order.
 */
public final class KustomBridgeDependencies {
    public final ProfileAppsController first;
    public final Context second;
    public final ResultHolder3 navigator;
    public final AppStore fourth;
    public final StatusController fifth;

    public KustomBridgeDependencies(ProfileAppsController first, Context second, ResultHolder3 navigator, AppStore fourth, StatusController fifth) {
        this.first = first;
        this.second = second;
        this.navigator = navigator;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
