package app.launcher

import androidx.room.RoomDatabase

/**
 * Room's suspending database access (androidx.room.util.performSuspending) for the app's own DAO
 * blocks (SurveyResponseDbOperation, DaoBlock, DialogLambda 0 ...), which read the connection as the
 * app's SqlConnection, as DBUtil.performBlocking hands it to them. Room runs it on its own executor.
 */
suspend fun performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    androidx.room.util.performSuspending(db, isReadOnly, inTransaction) { connection -> block(SqliteConnectionAdapter.wrap(connection)) }

/**
 * Writes [entity] into the Activity table (INSERT OR REPLACE, DialogLambda 0) as a suspending Room
 * call, so callers on the main thread (the usage breaker's recordUsage) do not touch the database
 * there.
 */
suspend fun Scheduler.insert(entity: ActivityEntity) {
    performSuspending(database, false, true, DialogLambda(0, this, entity))
}
