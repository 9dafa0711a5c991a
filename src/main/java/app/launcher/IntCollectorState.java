package app.launcher;

/**
 * The state an int collector hands between its suspension steps; held by continuations and cast
 * to by ActionType's default case.
 */
public interface IntCollectorState {
}
