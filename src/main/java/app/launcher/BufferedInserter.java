package app.launcher;

/**
 * A DAO's batch writer (SuspendLambdaB kind 28 runs it on a connection): buffer is the insert
 * adapter its collection goes through in one insertAll call.
 */
public final class BufferedInserter {
    public final InsertionAdapter buffer;

    public BufferedInserter(InsertionAdapter buffer) {
        this.buffer = buffer;
    }
}
