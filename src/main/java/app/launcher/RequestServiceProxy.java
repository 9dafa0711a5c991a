package app.launcher;

import android.os.IBinder;

/** Binder proxy of a service that takes a request and a result callback binder. */
public class RequestServiceProxy extends RemoteProxy {
    public RequestServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
