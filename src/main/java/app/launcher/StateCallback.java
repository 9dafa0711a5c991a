package app.launcher;

/**
 * The callback a SparseStateHolder keeps beside its StateHandler; its callers only store it.
 */
public interface StateCallback {
}
