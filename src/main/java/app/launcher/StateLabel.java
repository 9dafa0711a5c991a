package app.launcher;

/**
 * Marks a state object that is known only by its label (its toString), such as ActiveState.
 */
public interface StateLabel {
}
