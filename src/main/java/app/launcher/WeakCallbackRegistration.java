package app.launcher;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Holds an owner, an executor and a weakly referenced listener, so this registration alone does
 * not keep the listener alive.
 */
public final class WeakCallbackRegistration {
    public final RegistrationOwner owner;
    public final WeakReference listenerRef;
    public final Executor executor;

    public WeakCallbackRegistration(RegistrationOwner owner, RegistrationListener listener,
                                    Executor executor) {
        this.owner = owner;
        // Once the listener is collected, listenerRef.get() returns null.
        this.listenerRef = new WeakReference(listener);
        this.executor = executor;
    }
}
