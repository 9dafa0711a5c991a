package app.launcher

/**
 * Index 0 subscribes to the home screen's event flow (the popup's event bus, WallpaperLauncher.busyFlag:
 * a widget shown in the popup posts its touch-interception requests there); any other index
 * refreshes the popups once.
 */
internal suspend fun NotificationPopup.refreshRecycler(dispatchIndex: Int) {
    when (dispatchIndex) {
        // Collecting never completes.
        0 -> (gestureConfig as WallpaperLauncher).busyFlag.collect(StateDispatcher2(9, this))
        else -> (popupState as ShortcutPopupPresenter).refreshPopups(recyclerView)
    }
}

/**
 * The coroutine block NotificationPopup launches: kind 0 follows the popup's gesture state, any
 * other kind refreshes its list once (refreshRecycler). completion is the launching lambda's slot.
 */
class RefreshTask(
    val popup: NotificationPopup,
    val completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        popup.refreshRecycler(kind)
    }
}
