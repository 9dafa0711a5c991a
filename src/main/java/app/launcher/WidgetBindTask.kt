package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A restored home widget whose provider was found and given a newly allocated id (WidgetViewHolder's
 * bind): the widget's row is written again with [widgetId] and the restore flags the bind left
 * ([flags].owner: 0x10 once the id is allocated, the restore bits cleared after a granted bind, 0x4
 * when its configuration activity still has to run), as one model task (CellTask) of the widget
 * host's model, whose listeners then bind the widget anew.
 */
class WidgetBindTask(
    private val manager: WidgetHostManager,
    private val cell: UserAppItem,
    private val widgetId: Int,
    private val flags: CalendarController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.dispatcher.startTask(19, CellTask(cell, flags.owner, widgetId))
    }
}
