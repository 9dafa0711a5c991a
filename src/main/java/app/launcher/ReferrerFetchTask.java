/*
 * Takes the analytics client from the connection's ReferrerRequest target and the package name
 * from the connection's context, asks the referrer service for its details bundle, and writes
 * either the referrer string or the failure to the client's logs before unbinding.
 */
package app.launcher;

import android.content.ServiceConnection;
import android.os.Bundle;

/**
 * Reads the install referrer over a connected referrer service (MultiServiceConnection kind 3),
 * logs it and releases the connection again.
 */
public final class ReferrerFetchTask implements Runnable {
    public final MultiServiceConnection connection;
    public final InstallReferrerService api;
    public final ServiceConnection binding;

    public ReferrerFetchTask(MultiServiceConnection connection, InstallReferrerService api, ServiceConnection binding) {
        this.connection = connection;
        this.api = api;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ReferrerClient client = ((ReferrerRequest) this.connection.target).client;
        Bundle request = new Bundle();
        request.putString("package_name", (String) this.connection.context);
        try {
            Bundle details = this.api.getInstallReferrer(request);
            // A null bundle is logged as the text null rather than failing.
            client.state.log.info("InstallReferrer API result: " + (details == null ? null : details.getString("install_referrer")));
        } catch (Exception e) {
            client.state.errorLog.error("Exception occurred while retrieving the Install Referrer", e);
        }
        // Because any failing call is caught above, the binding is released whether or not the
        // referrer was read.
        client.context.unbindService(this.binding);
    }
}
