package app.launcher;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * The in-app messages request run on the billing executor: asks Play's billing service to show the
 * messages of the bundle's categories over host and answer through receiver. The billing stand-in
 * never binds that service, so the request is answered as disconnected (-1).
 */
public final class ShowInAppMessagesCall implements Callable<Object> {
    public final StoreBillingClient client;
    public final Bundle bundle;
    public final Activity host;
    public final HandlerResultReceiver receiver;

    public ShowInAppMessagesCall(StoreBillingClient client, Bundle bundle, Activity host, HandlerResultReceiver receiver) {
        this.client = client;
        this.bundle = bundle;
        this.host = host;
        this.receiver = receiver;
    }

    @Override
    public final Object call() {
        // InAppBillingService (the stand-in binder) offers no in-app message call.
        this.receiver.send(-1, null);
        return null;
    }
}
