// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1_1, copied into the app under app.launcher): the client side of Sesame's ISesameConnect binder, over raw transactions.
package app.launcher;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** Proxy to Sesame's connect service; SesameBridge talks to Sesame through it. */
public final class SesameConnectProxy implements RemoteAppService {

    public static final String DESCRIPTOR = "ninja.sesame.lib.bridge.v1_1.ISesameConnect";
    /** Transaction codes of the stand-in protocol (6, the integration targets, is SesameBridge's own). */
    public static final int TRANSACTION_FETCH_DEEP_LINKS = 2;
    public static final int TRANSACTION_GET_CONTRACT_BUNDLE = 4;

    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** Sesame's contract data for one shortcut (its "type", "activityComponent", "shortcutId"...). */
    public Bundle getContractBundle(SesameShortcut shortcut) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(shortcut.id);
            data.writeString(shortcut.type);
            binder.transact(TRANSACTION_GET_CONTRACT_BUNDLE, data, reply, 0);
            reply.readException();
            Bundle bundle = reply.readBundle(getClass().getClassLoader());
            return bundle != null ? bundle : new Bundle();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Deep links matching the query, of the allowed types, at most limit of them (0: no limit). */
    public ArrayList fetchDeepLinks(String query, int limit, String[] allowedTypes) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        ArrayList result = new ArrayList();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(query);
            data.writeInt(limit);
            data.writeStringArray(allowedTypes);
            binder.transact(TRANSACTION_FETCH_DEEP_LINKS, data, reply, 0);
            reply.readException();
            int count = reply.readInt();
            for (int i = 0; i < count; i++) {
                Bundle item = reply.readBundle(getClass().getClassLoader());
                if (item == null)
                    continue;
                String iconUri = item.getString("iconUri");
                result.add(new SesameShortcut(item.getString("id"), item.getString("type"), item.getString("packageName"),
                        item.getString("componentName"), item.getString("plainLabel"),
                        iconUri != null ? Uri.parse(iconUri) : null, new ArrayList<>()));
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}
