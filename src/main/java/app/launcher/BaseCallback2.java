package app.launcher;

/**
 * A listener list: listeners are registered and unregistered as untyped Object values.
 */
public interface BaseCallback2 {
    void register(Object listener);
    void unregister(Object listener);
}
