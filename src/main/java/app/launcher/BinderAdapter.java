package app.launcher;

import androidx.sqlite.SQLiteStatement;

/**
 * The statement a query's binding function receives (ActionLambda label 16): it hands every call
 * on to the statement it adapts, so the binder only binds the query's arguments into it.
 */
public final class BinderAdapter implements SQLiteStatement {
    public final SQLiteStatement delegate;

    public BinderAdapter(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        this.delegate.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return this.delegate.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return this.delegate.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return this.delegate.getLong(index);
    }

    @Override
    public String getText(int index) {
        return this.delegate.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return this.delegate.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return this.delegate.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return this.delegate.getColumnType(index);
    }

    @Override
    public boolean step() {
        return this.delegate.step();
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public void close() {
        this.delegate.close();
    }
}
