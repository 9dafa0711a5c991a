package app.launcher;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * Client side of a remote IAccountAccessor (AccountResponse wraps a binder from another process
 * in it): the account is asked for with transaction 2 and read back from the reply, null when
 * the reply carries none.
 */
public final class AccountAccessorProxy extends RemoteBinderBase implements IAccountAccessor {
    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    @Override
    public Account zzb() throws RemoteException {
        Parcel reply = shouldPersistOnSave(formatVerifier(), 2);
        try {
            return reply.readInt() != 0 ? Account.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }
}
