// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1_1, copied into the app under app.launcher): tells Sesame about installed and changed packages.
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

/** LauncherApps callback SesameBridge registers: each added or changed package gets an integration task. */
public final class LauncherCallback extends LauncherApps.Callback {

    public final Context context;

    public LauncherCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        SesameBridge.runIntegrationTask(context, packageName);
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        SesameBridge.runIntegrationTask(context, packageName);
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        IntegrationState.integrationTargets.remove(packageName);
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        for (String packageName : packageNames)
            SesameBridge.runIntegrationTask(context, packageName);
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        for (String packageName : packageNames)
            IntegrationState.integrationTargets.remove(packageName);
    }
}
