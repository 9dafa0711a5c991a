package app.launcher

import android.database.SQLException
import kotlinx.coroutines.withContext

class ItemFlagUpdater(
    private val source: PurchaseManager,
) : suspend (CoroutineScope3) -> Any? {
    override suspend fun invoke(p1: CoroutineScope3): Any? =
        try {
            val items = source.store.getAll()
            // The 0x80 flag is set on all items unless some item already has it; then it is cleared on all.
            val setFlag = items.none { (it.flags and 0x80) == 0x80 }
            for (item in items) {
                val updated =
                    item.copy(flags = if (setFlag) item.flags or 0x80 else item.flags and 0x80.inv())
                val store = source.store
                // Each update runs in the store's context with the old item passed alongside the
                // new one.
                withContext(store.context, StoreUpdateBlock(store, updated, item, null, 4))
            }
            setFlag
        } catch (e: SQLException) {
            ErrorReporter.report(e)
            null
        }
}
