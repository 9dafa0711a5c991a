package app.launcher;

/**
 * A container binding type DialogState2 is built with; nothing is called through it.
 */
public interface PrefStore {
}
