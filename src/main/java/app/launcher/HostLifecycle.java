package app.launcher;

/** A host whose lifecycle state can be read. */
public interface HostLifecycle {
    androidx.lifecycle.Lifecycle getHostState();
}
