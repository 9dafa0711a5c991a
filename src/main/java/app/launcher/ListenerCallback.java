package app.launcher;

import java.util.concurrent.Callable;

/**
 * The billing connection's setup task, run once the billing service is bound (kind 1, posted by
 * MultiServiceConnection with a 30 s limit): the client becomes connected, unless it was closed
 * meanwhile, and the connector gets the setup result.
 */
public final class ListenerCallback implements Callable {
    public final int kind;
    public final MultiServiceConnection connection;

    public ListenerCallback(int kind, MultiServiceConnection connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final Object call() {
        StoreBillingClient client = (StoreBillingClient) this.connection.target;
        synchronized (client.lock) {
            if (client.connectionState == StoreBillingClient.CLOSED) {
                return null;
            }
            client.setState(StoreBillingClient.CONNECTED);
        }
        this.connection.deliverResult(new ApiResult(0, ""));
        return null;
    }
}
