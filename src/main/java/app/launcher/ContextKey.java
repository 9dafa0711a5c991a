package app.launcher;

/**
 * Key of an element of a coroutine context; keys compare as their implementations define.
 */
public interface ContextKey {
}
