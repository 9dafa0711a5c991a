package app.launcher;

/**
 * A prepared SQL statement of a connection (DbStatement): bind the arguments (1-based), step
 * through the rows with advance and read the columns (0-based) of the current row; close releases
 * it without a checked exception. CachedStatement runs non-query statements on a SqlDatabase.
 */
public interface SqlStatement extends DbStatement {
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
