/*
 * Adapts a ScopeHolder to Room's transactor interfaces, answering each call from the holder or its
 * scope. runWithMode hands off to executeWithMode, which starts a session on the scope by mode,
 * runs the block and always ends the session. runInNamedContext lends a statement opened by name
 * to the block.
 */
package app.launcher

import androidx.room.TransactionScope
import androidx.room.Transactor as ScopeRunnerApi
import androidx.room.coroutines.RawConnectionAccessor as ScopeMarker
import androidx.sqlite.SQLiteStatement
import androidx.room.Transactor.SQLiteTransactionType as StartMode

internal class ScopedRunner(private val context: ScopeHolder) : ScopeRunnerApi, ScopeMarker {
    @Override
    override suspend fun scopeFlow(): Any? = context.scope.isActive()

    @Override
    override suspend fun runWithMode(mode: StartMode, block: suspend TransactionScope<Any?>.() -> Any?): Any? =
        executeWithMode(mode, block)

    @Override
    override fun getContext(): SqlConnection = context

    @Override
    override suspend fun runInNamedContext(name: String, block: (SQLiteStatement) -> Any?): Any? {
        // use closes the statement even when the block throws, so the block must not keep it.
        context.openContext(name).use {
            return block.invoke(it)
        }
    }

    suspend fun executeWithMode(mode: StartMode, block: suspend TransactionScope<Any?>.() -> Any?): Any? {
        val scope = context.scope
        // The state is queried before starting; its result is not used
        scope.isActive()
        when (mode) {
            StartMode.DEFERRED -> scope.startLoading()
            StartMode.IMMEDIATE -> scope.startError()
            StartMode.EXCLUSIVE -> scope.startPending()
        }
        try {
            val result = block(ScopeReceiver(1, this))
            // finishLoading runs only when the block returns normally; on a throw it is skipped,
            // yet endSession still runs.
            scope.finishLoading()
            return result
        } finally {
            scope.endSession()
            scope.isActive()
        }
    }
}
