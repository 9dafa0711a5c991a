package app.launcher

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * The widget panel's work for one popup entry, launched on the panel's scope (ExpandableItem's
 * expand, kind 17): opens the entry's options page on the navigator, built from the DI-bound
 * page parts. The completion argument is unused (always null).
 */
class PresenterTask(
    private val presenter: WidgetPanelPresenter,
    private val entry: AppEntry,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val koin = GlobalContext.get()
        presenter.loadWidgetList(entry, koin.get<ResultHolder3>(), koin.get<HapticFeedback>())
    }
}
