package app.launcher;

/**
 * A flow that can be collected and that names the data flow it reads from.
 */
public interface CollectableFlow {
    DataFlow getDataFlow();

    Object collect(SuspendFunction collector, Continuation2 continuation);
}
