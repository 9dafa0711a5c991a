package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The icon-pack sheet's "edit icons individually" entry (PanelActionHandler): opens the edit-icons
 * screen (IconPackInfo.openScreen) on [holder]. Kind 1 is the entry shown at the top while icons
 * are missing, kind 0 the one at the bottom otherwise; both open the same screen.
 */
class PanelActionTask(
    private val target: IconPackInfo,
    private val holder: ResultHolder3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.openScreen(holder)
    }
}
