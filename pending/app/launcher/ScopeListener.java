package app.launcher;

/**
 * Receives the cause when a scope is cancelled.
 */
public interface ScopeListener extends LifecycleListener {

    void onScopeCancelled(ScopeCancellation cause);

}
