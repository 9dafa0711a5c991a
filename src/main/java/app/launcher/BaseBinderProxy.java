package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A client-side binder proxy whose calls are one-way: each data parcel goes out as transaction
 * {@code kind} without waiting for a reply.
 */
public class BaseBinderProxy extends RemoteBinderBase {
    public BaseBinderProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    /** Sends the data one-way as transaction kind and recycles it. */
    public final void transact(Parcel data) throws RemoteException {
        try {
            this.remote.transact(this.kind, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
