package app.launcher;

/**
 * The one shared instance held by SharedInstances2; nothing reads state from it yet.
 */
public final class SharedState2 {
}
