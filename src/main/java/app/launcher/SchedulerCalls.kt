package app.launcher

import androidx.room.util.performSuspending

/**
 * Writes [entity] into the Activity table (INSERT OR REPLACE, DialogLambda 0) as a suspending Room
 * call: Room runs it on its own executor, so callers on the main thread (the usage breaker's
 * recordUsage) do not touch the database there.
 */
suspend fun Scheduler.insert(entity: ActivityEntity) {
    performSuspending(database, false, true) { connection ->
        DialogLambda(0, this, entity).invoke(SqliteConnectionAdapter.wrap(connection))
    }
}
