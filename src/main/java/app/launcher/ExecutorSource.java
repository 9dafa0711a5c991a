package app.launcher;

/**
 * The subscribing side of an event bus (Firebase's Subscriber role): EventExecutorRegistry
 * takes handlers with the executor each is called on. The code calls no member through it.
 */
public interface ExecutorSource {
}
