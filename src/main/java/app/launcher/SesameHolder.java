package app.launcher;

import android.content.Context;

/** The Sesame bridge's steps once its service is connected: the first integration run and the refresh of Sesame's integration targets. */
public final class SesameHolder {

    private SesameHolder() {
    }

    /** Runs an integration task for the package (SesameBridge.runIntegrationTask); null names no package. */
    public static void init(Context context, String packageName) {
        SesameBridge.runIntegrationTask(context, packageName);
    }

    /** Reloads the integration targets from the now connected Sesame service. */
    public static void notifyReady() {
        SesameBridge.refreshIntegrationTargets();
    }
}
