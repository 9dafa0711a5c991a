package app.launcher;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder-backed proxy implementing {@link ServiceInterface}.
 */
public final class ServiceProxy implements ServiceInterface, IInterface {

    /**
     * Calls through this proxy go over IPC, so the remote process may die between calls.
     */
    public final IBinder binder;

    /**
     * Wraps an existing binder for this interface.
     *
     * @param binder The remote binder object used for IPC.
     */
    public ServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        // Returns the same binder it was built with, never a copy.
        return this.binder;
    }
}
