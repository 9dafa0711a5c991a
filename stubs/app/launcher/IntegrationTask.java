// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1_1, copied into the app under app.launcher): refreshes Sesame's integration targets for a package and tells Sesame about it.
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

/** One integration run for a package: reloads the targets and, when the package is one, asks Sesame to index it. */
public final class IntegrationTask extends AsyncTask<Void, Void, Void> {

    public final Context context;
    public final String packageName;

    public IntegrationTask(Context context, String packageName) {
        this.context = context.getApplicationContext();
        this.packageName = packageName;
    }

    @Override
    public final Void doInBackground(Void[] params) {
        try {
            SesameBridge.refreshIntegrationTargets();
            if (IntegrationState.integrationTargets.contains(packageName)) {
                Intent intent = new Intent("ninja.sesame.app.action.INTEGRATE_PACKAGE")
                        .setPackage("ninja.sesame.app.edge")
                        .putExtra("package", packageName)
                        .putExtra("source", context.getPackageName());
                context.sendBroadcast(intent);
            }
        } catch (Throwable t) {
            ResultUtils.logError(t);
        }
        return null;
    }
}
