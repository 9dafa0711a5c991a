package app.launcher;

/**
 * A data store's state after a failed read (DataStore's ReadException): the failure, kept so
 * that readers of the data flow rethrow it, and the version the store had when the read failed.
 * Any incoming state replaces it.
 */
public final class FailureState extends StoreResult {
    public final Throwable exception;

    public FailureState(Throwable exception, int version) {
        super(version);
        this.exception = exception;
    }
}
