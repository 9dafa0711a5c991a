package app.launcher;

import android.os.IBinder;

/** Binder proxy of RemoteInterface (the service BinderConnection talks to). */
public class RemoteInterfaceProxy extends RemoteProxy implements RemoteInterface {
    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
