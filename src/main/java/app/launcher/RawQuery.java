package app.launcher;

/** A raw SQL query and the Room database it runs on (DispatchTask4 kind 13 runs it on the writable database). */
public final class RawQuery {
    public final String sql;
    public final Object database;

    public RawQuery(String sql, androidx.room.RoomDatabase database) {
        this.sql = sql;
        this.database = database;
    }

    /** The query's SQL text. */
    public final String resolveName() {
        return this.sql;
    }
}
