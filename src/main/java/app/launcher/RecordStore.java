package app.launcher;

/**
 * A DAO's single-row writer (SuspendLambdaB's default kind runs it on a connection): dao is the
 * insert adapter one StoredRecord goes through.
 */
public final class RecordStore {
    public final InsertionAdapter dao;

    public RecordStore(InsertionAdapter dao) {
        this.dao = dao;
    }
}
