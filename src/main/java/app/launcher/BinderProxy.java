/*
 * Remote-callback proxy that sends each result event across its binder as a single transaction.
 */
package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy extends BaseBinderProxy implements RemoteCallback {

    public BinderProxy(final IBinder remote, final String interfaceDescriptor, final int stubTransactionCode) {
        super(remote, interfaceDescriptor, stubTransactionCode);
    }

    @Override
    public final void onResult(final Event4 event4) throws RemoteException {
        // The parcel from the inherited formatVerifier is filled with the event, written even when
        // null, before transact sends it.
        Parcel p = this.formatVerifier();
        ParcelUtils.writeNullableParcelable(p, event4);
        this.transact(p);
    }
}
