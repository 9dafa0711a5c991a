package app.launcher;

/**
 * The permission checker as other components receive it: OpcodeDispatcher binds PermissionChecker's
 * definition to this type too (ActionDispatcher5 kind 2), and BaseActivity casts it back to
 * PermissionChecker. Its holders only store and pass it on.
 */
public interface EventFilter {
}
