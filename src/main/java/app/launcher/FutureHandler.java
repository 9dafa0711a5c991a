package app.launcher;

/**
 * An event handed to every registered listener of a listener set (DeferredTask2's default kind
 * calls it once per listener still registered).
 */
public interface FutureHandler {
    void handle(Object listener);
}
