/*
 * Client-side Binder proxy for the install referrer service: getInstallReferrer marshals a request
 * Bundle, sends transaction 1 over the remote binder and unmarshals the optional Bundle reply.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {
    public final IBinder remote;

    public InstallReferrerServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Bundle result;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int i = ConstantsHolder.ZERO;
        // The 1 marks a non-null Bundle ahead of its contents; the reply uses the same marker,
        // with 0 meaning no Bundle.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(1, data, reply, 0);
            // Rethrows any exception the service wrote into the reply, before the payload is read.
            reply.readException();
        } catch (RuntimeException e) {
            // The reply is recycled here only on failure, because the success path recycles it
            // after reading the result.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        if (reply.readInt() == 0) {
            result = null;
        } else {
            result = Bundle.CREATOR.createFromParcel(reply);
        }
        reply.recycle();
        return result;
    }
}
