package app.launcher;

/**
 * The publishing side of an event bus (Firebase's Publisher role), the other face of
 * EventExecutorRegistry. The code calls no member through it.
 */
public interface ExecutorCallback {
}
