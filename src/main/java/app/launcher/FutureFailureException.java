package app.launcher;

/** The stackless throwable a Failure is built on when a future's completion itself fails. */
public final class FutureFailureException extends Throwable {
    public FutureFailureException(String message, int unused) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
