/*
 * A binder proxy that passes the binder, interface descriptor and API version unchanged to
 * RemoteBinderBase.
 */
package app.launcher;

import android.os.IBinder;

public final class ServiceBinderProxy extends RemoteBinderBase {

    public ServiceBinderProxy(IBinder impl, String interfaceDescriptor, int apiVersion) {
        super(impl, interfaceDescriptor, apiVersion);
    }
}
