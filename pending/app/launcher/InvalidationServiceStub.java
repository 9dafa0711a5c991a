/*
 * Implements a binder-side invalidation service in which clients register a callback under a name
 * and receive an integer id, and a later notifyTables call from one id sends its table names to
 * every other callback registered under the same name. All shared state lives on the wrapped
 * service: the callback list OUyqXsJLhGMtH, the id counter eTkBeKKjSNoYG471LIA and the id-to-name
 * map qRFdl9kRWfAE, and every method locks on the callback list before touching any of the three.
 * onTransact decodes transaction codes 1, 2 and 3 into registerClient, unregisterClient and
 * notifyTables.
 */
package app.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationServiceStub extends Binder implements IInvalidationService {
    public final MultiInstanceInvalidationService service;
    /**
     * Same value as the 0 that registerClient returns when it turns a client away.
     */
    public static final int NO_CLIENT_ID = 0;

    public InvalidationServiceStub(MultiInstanceInvalidationService service) {
        this.service = service;
        // Attaching this object under the descriptor makes queryLocalInterface return it directly
        // to callers in the same process.
        attachInterface(this, IInvalidationService.DESCRIPTOR);
    }

    @Override
    public final int registerClient(MultiInstanceInvalidationCallback callback, String str) {
        // A null name is rejected before the lock is taken, so the counter and both collections
        // stay untouched.
        if (str == null) {
            return 0;
        }
        MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
        synchronized (multiInstanceInvalidationService.OUyqXsJLhGMtH) {
            // The id is reserved before registering, and on failure the counter is stepped back so
            // the number is reused: with a counter of 4 the candidate is 5, and if register
            // returns false the counter returns to 4.
            int i = multiInstanceInvalidationService.eTkBeKKjSNoYG471LIA + 1;
            multiInstanceInvalidationService.eTkBeKKjSNoYG471LIA = i;
            if (multiInstanceInvalidationService.OUyqXsJLhGMtH.register(callback, Integer.valueOf(i))) {
                // The name is stored only after the callback is accepted, so every id in the map
                // has a callback in the list.
                multiInstanceInvalidationService.qRFdl9kRWfAE.put(Integer.valueOf(i), str);
                return i;
            }
            multiInstanceInvalidationService.eTkBeKKjSNoYG471LIA--;
            return 0;
        }
    }

    @Override
    public final void unregisterClient(MultiInstanceInvalidationCallback callback, int i) {
        MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
        synchronized (multiInstanceInvalidationService.OUyqXsJLhGMtH) {
            // The callback is removed from the list by object and the name from the map by id; the
            // two removals are independent.
            multiInstanceInvalidationService.OUyqXsJLhGMtH.unregister(callback);
            multiInstanceInvalidationService.qRFdl9kRWfAE.remove(Integer.valueOf(i));
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void notifyTables(int i, String[] strArr) {
        MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
        synchronized (multiInstanceInvalidationService.OUyqXsJLhGMtH) {
            // The sender's id must still be registered; for an unknown id the notification is
            // dropped without any callback being called.
            String str = (String) multiInstanceInvalidationService.qRFdl9kRWfAE.get(Integer.valueOf(i));
            if (str == null) {
                return;
            }
            // Each beginBroadcast must be matched by finishBroadcast, which is why the catch below
            // finishes before rethrowing and the normal path finishes after the loop.
            int beginBroadcast = multiInstanceInvalidationService.OUyqXsJLhGMtH.beginBroadcast();
            for (int i2 = 0; i2 < beginBroadcast; i2++) {
                try {
                    // The cookie is the Integer id that was passed to register, and it is used to
                    // find that recipient's name.
                    int intValue = ((Integer) multiInstanceInvalidationService.OUyqXsJLhGMtH.getBroadcastCookie(i2)).intValue();
                    String str2 = (String) multiInstanceInvalidationService.qRFdl9kRWfAE.get(Integer.valueOf(intValue));
                    // The sender and any client under a different name are skipped: with ids 1 and
                    // 2 named "a" and id 3 named "b", notifyTables(1, tables) reaches only id 2.
                    if (i != intValue && str.equals(str2)) {
                        // A RemoteException from one callback is swallowed so that the remaining
                        // callbacks still get the notification.
                        try {
                            ((MultiInstanceInvalidationCallback) multiInstanceInvalidationService.OUyqXsJLhGMtH.getBroadcastItem(i2)).onInvalidation(strArr);
                        } catch (RemoteException e) {
                        }
                    }
                } catch (Throwable e) {
                    multiInstanceInvalidationService.OUyqXsJLhGMtH.finishBroadcast();
                    throw e;
                }
            }
            multiInstanceInvalidationService.OUyqXsJLhGMtH.finishBroadcast();
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        MultiInstanceInvalidationCallback callback;
        String str = IInvalidationService.DESCRIPTOR;
        // The interface token is checked only for user codes between FIRST_CALL_TRANSACTION (1)
        // and LAST_CALL_TRANSACTION (0xFFFFFF).
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        // 1598968902 is Binder.INTERFACE_TRANSACTION
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        } else if (i == 1) {
            IBinder strongBinder = parcel.readStrongBinder();
            if (strongBinder == null) {
                callback = null;
            } else {
                // A callback in the same process is used directly; any other binder is wrapped in
                // a CallbackProxy so that calls go out as transactions.
                IInterface queryLocalInterface = strongBinder.queryLocalInterface(MultiInstanceInvalidationCallback.DESCRIPTOR);
                if (queryLocalInterface == null || !(queryLocalInterface instanceof MultiInstanceInvalidationCallback)) {
                    CallbackProxy proxy = new CallbackProxy();
                    callback = proxy;
                    proxy.binder = strongBinder;
                } else {
                    callback = (MultiInstanceInvalidationCallback) queryLocalInterface;
                }
            }
            int registerClient = registerClient(callback, parcel.readString());
            parcel2.writeNoException();
            parcel2.writeInt(registerClient);
            return true;
        } else if (i == 2) {
            IBinder strongBinder2 = parcel.readStrongBinder();
            MultiInstanceInvalidationCallback callback2 = null;
            if (strongBinder2 != null) {
                IInterface queryLocalInterface2 = strongBinder2.queryLocalInterface(MultiInstanceInvalidationCallback.DESCRIPTOR);
                if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof MultiInstanceInvalidationCallback)) {
                    CallbackProxy proxy2 = new CallbackProxy();
                    callback2 = proxy2;
                    proxy2.binder = strongBinder2;
                } else {
                    callback2 = (MultiInstanceInvalidationCallback) queryLocalInterface2;
                }
            }
            unregisterClient(callback2, parcel.readInt());
            parcel2.writeNoException();
            return true;
        } else if (i != 3) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            // Code 3 reads the sender id and then the table names, and writes nothing to the
            // reply, not even the no-exception header.
            notifyTables(parcel.readInt(), parcel.createStringArray());
            return true;
        }
    }
}
