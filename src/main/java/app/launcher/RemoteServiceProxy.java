/*
 * Client-side Binder proxy whose methods each make one blocking remote call. Each method takes a
 * parcel from formatVerifier, writes its arguments in a fixed order and sends it with a
 * transaction code through the inherited shouldPersistOnSave. It then reads a strong binder from
 * the reply, wraps it as an IObjectWrapper and recycles the reply. The write order and codes must
 * match what the remote side reads, or it will decode the wrong fields.
 */
package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class RemoteServiceProxy extends RemoteBinderBase {
    public final IObjectWrapper loadPageWithTarget(IObjectWrapper remoteLoaderStub, String str, int i, IObjectWrapper remoteLoaderStub2) throws RemoteException {
        // Writes the arguments as wrapper, string, int, then a second wrapper. Transaction code 8
        // separates this call from loadPage (2), which sends the same first three fields.
        Parcel verify = formatVerifier();
        ParcelUtils.writeInterface(verify, remoteLoaderStub);
        verify.writeString(str);
        verify.writeInt(i);
        ParcelUtils.writeInterface(verify, remoteLoaderStub2);
        Parcel shouldPersistOnSave = shouldPersistOnSave(verify, 8);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(shouldPersistOnSave.readStrongBinder());
        // The binder is read before recycling because the reply parcel may not be used after
        // recycle().
        shouldPersistOnSave.recycle();
        return result;
    }

    public final IObjectWrapper loadPage(IObjectWrapper remoteLoaderStub, String str, int i) throws RemoteException {
        Parcel verify = formatVerifier();
        ParcelUtils.writeInterface(verify, remoteLoaderStub);
        verify.writeString(str);
        verify.writeInt(i);
        Parcel shouldPersistOnSave = shouldPersistOnSave(verify, 2);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(shouldPersistOnSave.readStrongBinder());
        shouldPersistOnSave.recycle();
        return result;
    }

    public final IObjectWrapper loadThumbnail(IObjectWrapper remoteLoaderStub, String str, int i) throws RemoteException {
        Parcel verify = formatVerifier();
        ParcelUtils.writeInterface(verify, remoteLoaderStub);
        verify.writeString(str);
        verify.writeInt(i);
        // Code 4 has the same argument layout as loadPage's code 2, so only the code tells the
        // remote side which operation to run.
        Parcel shouldPersistOnSave = shouldPersistOnSave(verify, 4);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(shouldPersistOnSave.readStrongBinder());
        shouldPersistOnSave.recycle();
        return result;
    }

    public final IObjectWrapper loadPageWithOptions(IObjectWrapper remoteLoaderStub, String str, boolean z, long j) throws RemoteException {
        Parcel verify = formatVerifier();
        ParcelUtils.writeInterface(verify, remoteLoaderStub);
        verify.writeString(str);
        // Parcel has no boolean here, so the flag goes as an int: true is 1 and false is 0. The
        // long follows it.
        verify.writeInt(z ? 1 : 0);
        verify.writeLong(j);
        Parcel shouldPersistOnSave = shouldPersistOnSave(verify, 7);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(shouldPersistOnSave.readStrongBinder());
        shouldPersistOnSave.recycle();
        return result;
    }

    /**
     * The binder, string and int go unchanged to RemoteBinderBase, which performs the
     * transactions.
     */
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
