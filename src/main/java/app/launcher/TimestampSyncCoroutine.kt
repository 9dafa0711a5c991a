package app.launcher

import kotlinx.coroutines.CoroutineScope
// The AppUseId rows (package name and internal id) and their query (ActionDispatcher 23: SELECT * FROM AppUseId).
import app.launcher.AppUseIdRecord as AppUseIdEntity
import app.launcher.ActionDispatcher as QueryLambda

/**
 * Builds session rows for a batch of activity rows, resolving each app id to a stored id and
 * writing all sessions in one call.
 */
class TimestampSyncCoroutine(
    private val store: ItemStore,
    private val items: Collection<ActivityRow>,
    private val batchSize: Int,
) {
    suspend fun invoke(input: CoroutineScope) {
        val dispatcher = store.dispatcher
        @Suppress("UNCHECKED_CAST")
        val delay = DatabaseCalls.queryOn(dispatcher, true, false, QueryLambda(23)) as Iterable<AppUseIdEntity>

        // Ids loaded once up front; a missed key is inserted once and cached, so duplicate app ids
        // in one batch share an id.
        val map = LinkedHashMap<String, Long>()
        for (e in delay) {
            map[e.key] = e.millis
        }

        val order = ArrayList<AppUseSessionEntity>(items.size)
        // Every session in this batch gets the same batchSize value as its first field.
        var subId = batchSize
        for (row in items) {
            val key = row.appId
            val ts = map[key]
            // Rows without a stored id get one inserted and cached in the map.
            val millis = if (ts != null) {
                ts
            } else {
                val entity = AppUseIdEntity(key, 0L)
                val dispatcher = store.dispatcher
                val qResult = (DatabaseCalls.queryOn(dispatcher, false, true, DialogLambda(8, store, entity)) as Number).toLong()
                map[key] = qResult
                qResult
            }

            order.add(AppUseSessionEntity(subId, millis, row.startTime, LongMathKt.offsetMillis(row.duration)))
        }

        val outDispatcher = store.dispatcher
        // All sessions are written in one call after the loop, so none are written if an id insert
        // fails.
        DatabaseCalls.queryOn(outDispatcher, false, true, DialogLambda(7, store, order))
    }
}

/** An AppUseId row's package name: the app id a session row is keyed by. */
private val AppUseIdEntity.key: String get() = packageName

/** An AppUseId row's internal id (what the sessions store as app_id). */
private val AppUseIdEntity.millis: Long get() = internalId

/**
 * Room's suspending database access (androidx.room.util.performSuspending), with the connection
 * handed to the block as the app's SqlConnection, as DBUtil.performBlocking does.
 */
private object DatabaseCalls {
    suspend fun queryOn(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<Any?, Any?>): Any? =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction) { connection -> block.invoke(SqliteConnectionAdapter.wrap(connection)) }
}
