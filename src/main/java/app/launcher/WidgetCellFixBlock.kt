package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine that runs one of IconPrefetchCoroutine.kt's widget-cell steps: kind 0 releases the
 * widget and refreshes the cell (releaseAndRefresh), any other kind clears the cell's low six
 * flag bits (resetFlags, for a widget flagged for configuration that has no configure activity).
 * The completion argument is unused (always null).
 */
class WidgetCellFixBlock(
    private val manager: WidgetHostManager,
    private val cell: UserAppItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) releaseAndRefresh(manager, cell) else resetFlags(manager, cell)
    }
}
