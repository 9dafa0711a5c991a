package app.launcher;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * The app's SqlConnection over a connection Room hands out (androidx.sqlite): each prepared
 * statement is the driver's statement seen through SqlStatement (1-based binds, 0-based columns,
 * advance = step).
 */
public final class SqliteConnectionAdapter implements SqlConnection {
    public final SQLiteConnection connection;

    public SqliteConnectionAdapter(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** The app's view of a Room connection; one the app already wraps is returned as is. */
    public static SqlConnection wrap(SQLiteConnection connection) {
        if (connection instanceof SqlConnection) {
            return (SqlConnection) connection;
        }
        return new SqliteConnectionAdapter(connection);
    }

    @Override
    public SqlStatement prepare(String sql) {
        return new Statement(connection.prepare(sql));
    }

    @Override
    public void close() {
        connection.close();
    }

    /** One driver statement under the app's statement names. */
    public static final class Statement implements SqlStatement {
        public final SQLiteStatement statement;

        public Statement(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public void bindBlob(int i, byte[] value) {
            statement.bindBlob(i, value);
        }

        @Override
        public void bindDouble(int i, double value) {
            statement.bindDouble(i, value);
        }

        @Override
        public void bindLong(int i, long value) {
            statement.bindLong(i, value);
        }

        @Override
        public void bindNull(int i) {
            statement.bindNull(i);
        }

        @Override
        public void bindString(String value, int i) {
            statement.bindText(i, value);
        }

        @Override
        public boolean advance() {
            return statement.step();
        }

        @Override
        public byte[] getBlob(int i) {
            return statement.getBlob(i);
        }

        @Override
        public int getColumnCount() {
            return statement.getColumnCount();
        }

        @Override
        public String getColumnName(int i) {
            return statement.getColumnName(i);
        }

        @Override
        public double getDouble(int i) {
            return statement.getDouble(i);
        }

        @Override
        public long getLong(int i) {
            return statement.getLong(i);
        }

        @Override
        public String getString(int i) {
            return statement.getText(i);
        }

        /** Column 0 read as a long; any non-zero value counts, as SqlStatement2 has it. */
        @Override
        public boolean hasRow() {
            return statement.getLong(0) != 0;
        }

        @Override
        public boolean isNull(int i) {
            return statement.isNull(i);
        }

        @Override
        public void reset() {
            statement.reset();
        }

        @Override
        public void close() {
            statement.close();
        }
    }
}
