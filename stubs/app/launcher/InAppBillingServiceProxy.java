// Stand-in for the Play Billing library's client-side proxy of the Play Store's billing binder
// (IInAppBillingService); see InAppBillingService. It holds the remote binder and sends nothing.
package app.launcher;

import android.os.IBinder;

public final class InAppBillingServiceProxy extends RemoteBinderBase implements InAppBillingService {
    /**
     * All arguments are passed unchanged to RemoteBinderBase.
     */
    public InAppBillingServiceProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
