package app.launcher;

import android.os.IBinder;

// Binder proxy for the RemoteService interface
public final class RemoteServiceProxy2 extends RemoteBinderBase implements RemoteService {
    /**
     * All arguments are passed unchanged to RemoteBinderBase.
     */
    public RemoteServiceProxy2(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
