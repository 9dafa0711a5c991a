package app.launcher;

/**
 * The outcome of a runtime permission check or request: granted, denied with a rationale still
 * to show, or denied for good.
 */
public enum PermissionState {
    GRANTED,
    DENIED_ONCE,
    DENIED_FOREVER
}
