/*
 * Creates a reflective member with no bound receiver from a class, two strings and an int. invoke
 * forwards to get, which first runs the delegate's invokeDelegate, and resolve returns this same
 * instance.
 */
package app.launcher;

public class ReflectiveFieldAccessor extends ReflectiveMember implements DelegatingMember {
    public ReflectiveFieldAccessor(Class instanceProvider, String refId, String key, int observer) {
        super(CallableReceiver.NO_RECEIVER, instanceProvider, refId, key, observer);
    }

    @Override
    public final void invokeDelegate() {
        ((DelegatingMember) getDelegate()).invokeDelegate();
    }

    @Override
    public final ConfigMarker resolve() {
        // Null check on the shared reflection instance
        LibraryInternals.get(null, kotlin.jvm.internal.Reflection.class, "factory").getClass();
        return this;
    }

    @Override
    public Object get(Object o) {
        invokeDelegate();
        throw null;
    }

    @Override
    public final Object invoke(Object o) {
        // Routing invoke through the overridable get means a subclass that overrides get changes
        // both entry points.
        return get(o);
    }
}
