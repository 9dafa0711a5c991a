package app.launcher;

/**
 * An event loop bound to one thread, which getThread names (ThreadWrapper holds it).
 */
public abstract class ThreadHolder extends TaskOwner {
    public abstract Thread getThread();
}
