package app.launcher;

/**
 * The final state of a data store (DataStore's Final): the store's actor completed with a
 * failure, which it keeps. It has the highest version, so no later state replaces it, and an
 * update leaves it unchanged.
 */
public final class PendingState extends StoreResult {
    public final Throwable finalException;

    public PendingState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
