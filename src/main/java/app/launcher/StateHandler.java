package app.launcher;

/**
 * What handles a store's state changes for ErrorParser's kind 0 and a SparseStateHolder; its
 * callers only store it.
 */
public interface StateHandler {
}
