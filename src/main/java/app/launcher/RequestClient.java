/*
 * Abstract client with no state or behaviour of its own beyond its base class; subclasses supply
 * the rest, and its single constructor hands every argument straight through.
 */
package app.launcher;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/** Client of the service reached through RequestServiceProxy. */
public abstract class RequestClient extends BaseServiceClient {
    /**
     * Protected, so instances come only from subclasses; arguments reach BaseServiceClient
     * unchanged and in the same order.
     */
    protected RequestClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }
}
