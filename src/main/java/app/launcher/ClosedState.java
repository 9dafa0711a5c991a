package app.launcher;

/**
 * A data store's state before its first read (DataStore's UnInitialized): no value yet, version
 * -1, so the first read's state always replaces it. Readers of the data flow never expect to see
 * it.
 */
public final class ClosedState extends StoreResult {
    public static final ClosedState INSTANCE = new ClosedState();

    private ClosedState() {
        super(-1);
    }
}
