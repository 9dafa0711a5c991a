package app.launcher

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Room's suspending database access under the names SimilarAppsRepository calls: the block runs on
 * Room's own connection and dispatcher, read-only or writing, in a transaction when asked.
 */
object CoroutineHelper {
    suspend fun <R> readDispatcherEither(
        database: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = performSuspending(database, isReadOnly, inTransaction, block)

    /** A write in one transaction. */
    suspend fun <R> runDispatcher(database: RoomDatabase, block: (SQLiteConnection) -> R): R =
        performSuspending(database, false, true, block)
}
