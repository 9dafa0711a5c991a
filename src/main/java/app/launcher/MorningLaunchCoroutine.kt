package app.launcher

import android.os.Bundle
import android.view.View

/**
 * The launch of a folder-category app while a morning-mode session runs (CategoryItem.launch,
 * kind 3): the app opens only once the user confirms the prompt showing the time used since the
 * session began (AppLaunchController.isPrivateSpaceHidden). [pageType] is the page the tap came
 * from, read before the prompt; the completion argument is unused (always null).
 */
class MorningLaunchCoroutine(
    private val controller: AppLaunchController,
    private val item: CategoryItem,
    private val session: ActionNode,
    private val view: View?,
    private val source: EventHandler,
    private val bundle: Bundle?,
    @JvmField val pageType: PageType,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (controller.isPrivateSpaceHidden(item, session)) {
            controller.launchApp(item, view, source, bundle, 0)
        }
    }
}
