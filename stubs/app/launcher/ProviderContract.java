// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1_1, copied into the app under app.launcher): the content provider addresses of the Sesame bridge.
package app.launcher;

import android.net.Uri;

/** Addresses of Sesame's integration provider and of this app's icon provider. */
public final class ProviderContract {

    /** Sesame's provider answering whether this app's integration is enabled ("package", "enabled" columns). */
    public static final Uri PROVIDER_INTEGRATION = Uri.parse("content://ninja.sesame.app.edge.provider/integration");
    /** This app's icon provider authority, set by SesameBridge.initialize from the package name. */
    public static String iconsAuthority;

    private ProviderContract() {
    }
}
