/*
 * Describes a closeable SQLite connection: manual transaction calls, compiled statements, raw SQL,
 * SupportSQLiteQuery queries and updates, plus path, open and read-only checks. Implementations
 * supply execSql; execSQL adds nothing beyond forwarding to it.
 */
package app.launcher;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {

    void beginTransaction();

    SqliteStatementWrapper compileStatement(String sql);

    void disableWriteAheadLogging();

    void endTransaction();

    void execSql(String sql);

    /** execSql under the platform's spelling, as the migrations call it. */
    default void execSQL(String sql) {
        execSql(sql);
    }

    void execute(Object[] bindArgs);

    String getPath();

    boolean inTransaction();

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(androidx.sqlite.db.SupportSQLiteQuery query);

    void setTransactionSuccessful();

    int update(ContentValues values, Object[] whereArgs);

    void yieldIfContended();
}
