/*
 * Declares a prepared database statement. It can bind parameters by index, step through result
 * rows and read typed column values. It can be reset for reuse and closed without a checked
 * exception.
 */
package app.launcher;

public interface DbStatement extends AutoCloseable {
    void bindBlob(int i, byte[] bArr);

    void bindDouble(int i, double d);

    void bindLong(int i, long j);

    void bindNull(int i);

    /**
     * Unlike the other bind methods, this one takes the value first and the index second.
     */
    void bindString(String str, int i);

    boolean advance();

    byte[] getBlob(int i);

    int getColumnCount();

    String getColumnName(int i);

    double getDouble(int i);

    long getLong(int i);

    String getString(int i);

    boolean hasRow();

    boolean isNull(int i);

    void reset();

    /** Releases the statement; no checked exception, as SqlStatement's. */
    @Override
    void close();
}
