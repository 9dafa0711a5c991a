/*
 * Play services' GmsClient base for a bound service whose interface is T; the constructor passes
 * the context, looper, service id, settings and both connection listeners unchanged to GmsClient.
 */
package app.launcher;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/** Play services' client of a bound service (GmsClient), whose getService() gives the service's binder proxy. */
public abstract class BaseServiceClient<T extends IInterface> extends GmsClient<T> {
    /**
     * Protected, so only a subclass for one particular service creates a client.
     */
    protected BaseServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        // The arguments keep GmsClient's own order.
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }
}
