// Stand-in for the device's window sidecar (androidx.window.sidecar), which a phone maker ships on foldables; this machine has none.
package androidx.window.sidecar;

import android.content.Context;

public final class SidecarProvider {

    private SidecarProvider() {
    }

    /** No maker implementation is installed, so there is none to hand out. */
    public static SidecarInterface getSidecarImpl(Context context) {
        return null;
    }

    /** Without a maker implementation there is no API version; callers treat this as no sidecar. */
    public static String getApiVersion() {
        throw new UnsupportedOperationException("no window sidecar on this device");
    }
}
