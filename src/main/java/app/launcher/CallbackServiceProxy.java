package app.launcher;

import android.os.IBinder;

/** Binder proxy of a service that answers through a status callback binder. */
public class CallbackServiceProxy extends RemoteProxy {
    public CallbackServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
