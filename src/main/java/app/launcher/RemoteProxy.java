package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Play services' binder proxy base (play-services-base's internal.base.zaa), with the binder and descriptor its callers read. */
public abstract class RemoteProxy extends com.google.android.gms.internal.base.zaa {
    public final IBinder remote;
    public final String descriptor;

    protected RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A data parcel headed by this interface's token (zaa's zaa()). */
    public Parcel obtainData() {
        return zaa();
    }

    /** Sends the call under code, rethrows what the remote side reports and recycles the parcels (zaa's zac). */
    public void send(Parcel data, int code) throws RemoteException {
        zac(code, data);
    }
}
