/*
 * Binder interface whose single callback delivers an Event4 result and may fail with
 * RemoteException.
 */
package app.launcher;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onResult(Event4 event) throws RemoteException;
}
