package app.launcher;

/**
 * State of a lifecycle, in the order a lifecycle moves through on its way up, so compareTo tells
 * whether one state is at least another (as androidx's Lifecycle.State).
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
