/*
 * Runs a SQL statement that yields no result row. The constructor compiles sql through the
 * database into a wrapper, and every bind call forwards to that wrapper. advance executes the
 * statement and reports no row, and every column reader fails with "no row". All operations except
 * close and reset first check that the statement is not closed.
 */
package app.launcher;

import java.io.IOException;

public final class CachedStatement extends SqlStatement2 {
    /**
     * Owns the compiled statement: it is created in the constructor and released in close.
     */
    public final SqliteStatementWrapper wrapper;

    public CachedStatement(SqlDatabase db, String sql) {
        super(db, sql);
        wrapper = db.compileStatement(sql);
    }

    @Override
    public final void bindLong(int index, long value) {
        checkNotClosed();
        wrapper.bindLong(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        checkNotClosed();
        wrapper.bindDouble(index, value);
    }

    /**
     * Executes the whole statement on each call and returns false, so a caller's row loop ends
     * without reading any column.
     */
    @Override
    public final boolean advance() {
        checkNotClosed();
        wrapper.statement.execute();
        return false;
    }

    @Override
    public final void close() {
        wrapper.close();
        closed = true;
    }

    /**
     * Here value comes before index, but the wrapper is called index-first.
     */
    @Override
    public final void bindString(String value, int index) {
        checkNotClosed();
        wrapper.bindString(index, value);
    }

    @Override
    public final byte[] getBlob(int column) {
        checkNotClosed();
        // There is never a row to read, so this fails with "no row" and code 21; the throw null
        // means the method needs no return value.
        ResourceDrawables.fail("no row", 21);
        throw null;
    }

    @Override
    public final int getColumnCount() {
        checkNotClosed();
        // Zero, which matches the absence of any result row.
        return 0;
    }

    @Override
    public final String getColumnName(int column) {
        checkNotClosed();
        ResourceDrawables.fail("no row", 21);
        throw null;
    }

    @Override
    public final double getDouble(int column) {
        checkNotClosed();
        ResourceDrawables.fail("no row", 21);
        throw null;
    }

    @Override
    public final long getLong(int column) {
        checkNotClosed();
        ResourceDrawables.fail("no row", 21);
        throw null;
    }

    @Override
    public final boolean isNull(int column) {
        checkNotClosed();
        ResourceDrawables.fail("no row", 21);
        throw null;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        checkNotClosed();
        wrapper.bindBlob(index, value);
    }

    /**
     * Does nothing, so bindings already passed to the wrapper stay as they are.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void bindNull(int index) {
        checkNotClosed();
        wrapper.bindNull(index);
    }

    @Override
    public final String getString(int column) {
        checkNotClosed();
        ResourceDrawables.fail("no row", 21);
        throw null;
    }
}
