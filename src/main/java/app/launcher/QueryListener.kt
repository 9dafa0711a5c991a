package app.launcher

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * A framework SQLite program seen as a SupportSQLiteProgram, so a SupportSQLiteQuery
 * (MessageHolder) can bind its arguments into the query a cursor is being made for (QuadHandler
 * kind 5, the database's cursor factory). sqlite-framework's own FrameworkSQLiteProgram is internal
 * to that library.
 */
class QueryListener(private val program: SQLiteProgram) : SupportSQLiteProgram {
    override fun bindNull(index: Int) = program.bindNull(index)

    override fun bindLong(index: Int, value: Long) = program.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = program.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)

    override fun clearBindings() = program.clearBindings()

    override fun close() = program.close()
}
