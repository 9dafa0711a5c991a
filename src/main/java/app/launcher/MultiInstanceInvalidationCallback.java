/*
 * Binder callback interface that receives an array of strings on invalidation; its descriptor is
 * built when the class loads by replacing each '$' with '.'.
 */
package app.launcher;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] strArr) throws RemoteException;
}
