package app.launcher;

/**
 * Runs a block against a named context of the connection it wraps (TypedDelegate hands the call
 * to its SuspendOwner or ScopedRunner), suspending through the given continuation.
 */
public interface Invoker {
    Object invoke(String name, ActionBlock block, Continuation2 continuation);
}
