/*
 * Runs a sink either directly on a raw connection result or inside a worker transaction started in
 * deferred or immediate mode. Immediate mode waits on the config owner before executing, and if
 * the worker is still not ready afterward, it reports the owner's key and value to its listener.
 */
package app.launcher

import androidx.room.RoomDatabase as LaunchConfig
import androidx.room.Transactor as Worker
import androidx.room.coroutines.RawConnectionAccessor as AwaitableResult
import androidx.room.Transactor.SQLiteTransactionType as StartMode

internal suspend fun collectFlow(
    self: Worker,
    useWorker: Boolean,
    deferred: Boolean,
    config: LaunchConfig,
    sink: FlowSink,
    flag: Int
): Any? {
    if (!useWorker) {
        val strategy = self as AwaitableResult
        return sink.emit(strategy.getCode())
    }
    val newMode = if (deferred) StartMode.DEFERRED else StartMode.IMMEDIATE
    // Immediate mode waits for the worker to be ready before executing
    if (!deferred) {
        if (!self.checkReady()) {
            val scope = config.owner!!
            scope.awaitReady()
        }
    }
    val actionBlock = ActionBlock(null, sink, flag)
    val job = self.execute(newMode, actionBlock)
    // Deferred mode returns the job at once, skipping the readiness check and listener call below.
    if (deferred) return job
    if (!self.checkReady()) {
        val props = config.owner!!
        props.listener.onResult(props.key, props.value)
    }
    return job
}
