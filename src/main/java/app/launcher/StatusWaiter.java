package app.launcher;

/**
 * Woken by StatusListenerAdapter once a request's status has been stored.
 */
public interface StatusWaiter {
    void signal();
}
