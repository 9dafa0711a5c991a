package app.launcher;

/**
 * A change of the data a page node shows (DeferredUpdateNode.onDataChanged): the node only learns
 * that something changed and recomputes its content, so the change carries nothing itself.
 */
public interface DataChange {
}
