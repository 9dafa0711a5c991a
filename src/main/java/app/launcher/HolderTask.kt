package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A details sheet row's coroutine (ItemActionHandler). Kind 0, the shortcut rows: the entry's
 * shortcut is pinned to the app list (SHORTCUT_PIN_AND_ADD_TO_APP_LIST) or taken off it again
 * (SHORTCUT_REMOVE_FROM_APP_LIST). The two-argument form (kind 1, WIDGET_REMOVE) takes the widget
 * out of the set that holds it: the home screen's widgets (FeedManager.partition), or, when the
 * sheet was opened on a widget of an app's pop-up (MediaManager), that app's widgets.
 */
class HolderTask(
    private val provider: ThemeHolder2,
    private val holder: ItemHolder?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(provider: ThemeHolder2, completion: kotlin.coroutines.Continuation<*>?) : this(provider, null, completion, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        val entry = provider.fallbackItem
        when (kind) {
            0 -> provider.launcherState.addShortcut(entry, holder!!.owner == HintType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)
            else -> {
                val feeds = provider.launcherConfig as FeedManager
                val owner = (provider.delayer as? MediaManager)?.owner
                val widgets = if (owner == null) feeds.partition else withContext(Dispatchers.IO) { feeds.partitionFor(owner) }
                // AppSet is a read-only Collection to Kotlin (KMappedMarker): its own remove is called.
                (widgets as java.util.Collection<*>?)?.remove(entry)
            }
        }
    }
}
