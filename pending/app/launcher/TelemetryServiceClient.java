/*
 * Play services client for the client telemetry service. It gives the GmsClient base the service
 * descriptor and start action to bind with, the API features and minimum APK version it needs, and
 * how to wrap the returned binder. The TelemetryLoggingOptions passed at construction supply the
 * only extra bind argument: the owner, under the key "api". Play services is always required.
 */
package app.launcher;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryServiceClient extends GmsClient {
    public final TelemetryLoggingOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, TelemetryLoggingOptions telemetryOptions, Dispatcher2 dispatcher2, Dispatcher2 dispatcher22) {
        super(context, looper, 270, connectionCallbacks, dispatcher2, dispatcher22, 0);
        this.options = telemetryOptions;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.features;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final Bundle getExtraArgs() {
        TelemetryLoggingOptions telemetryOptions = this.options;
        Bundle bundle = new Bundle();
        String str = telemetryOptions.owner;
        // With no owner the bundle is sent empty, not with a null "api" entry.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match the one returned by getServiceDescriptor for the local lookup
        // to find anything.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A binder in the same process can return its local object, which is reused if it is
        // already a OneWayServiceProxy. Otherwise the binder is wrapped in a new proxy for the
        // same descriptor.
        return queryLocalInterface instanceof OneWayServiceProxy ? (OneWayServiceProxy) queryLocalInterface : new OneWayServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final int getMinApkVersion() {
        // Minimum Play services APK version the base client checks for before connecting.
        return 203400000;
    }
}
