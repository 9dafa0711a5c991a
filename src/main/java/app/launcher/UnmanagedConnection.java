package app.launcher;

/**
 * Marks a service connection that ServiceBinder binds and unbinds without keeping it in its
 * tracked connections.
 */
public interface UnmanagedConnection {
}
