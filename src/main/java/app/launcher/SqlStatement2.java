/*
 * Base for SQL statements, each tied to one connection and one SQL string, with a closed flag that
 * checkNotClosed enforces before use.
 */
package app.launcher;

public abstract class SqlStatement2 implements SqlStatement {

    public boolean closed;
    public final SqlDatabase connection;
    public final String sql;

    public SqlStatement2(final SqlDatabase connection, final String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    @Override
    public final boolean hasRow() {
        // A row counts as present when column 0 reads as a nonzero long.
        return getLong(0) != 0;
    }

    public final void checkNotClosed() {
        if (closed) {
            CachePolicy.fail("statement is closed", 21);
            // throw null ends this path even if fail returns, which raises a NullPointerException.
            throw null;
        }
    }
}
