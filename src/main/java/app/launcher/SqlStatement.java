package app.launcher;

/**
 * A prepared SQL statement of a connection: bind the arguments (1-based), step through the rows
 * with advance and read the columns (0-based) of the current row; close releases it. CachedStatement
 * runs non-query statements on a SqlDatabase.
 */
public interface SqlStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    /** Binds text; the value comes first, as the implementations take it. */
    void bindString(String value, int index);

    void bindNull(int index);

    byte[] getBlob(int column);

    double getDouble(int column);

    long getLong(int column);

    String getString(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    /** Moves to the next row (or runs a non-query statement); false once there is no row. */
    boolean advance();

    /** Rewinds the statement so it can run again with the same bindings. */
    void reset();

    /** Column 0 of the current row read as a boolean. */
    boolean hasRow();

    @Override
    void close();

    default void bindText(String value, int index) {
        bindString(value, index);
    }

    default String getText(int column) {
        return getString(column);
    }

    default boolean step() {
        return advance();
    }
}
