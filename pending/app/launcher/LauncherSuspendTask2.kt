package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine blocks launched as `new LauncherSuspendTask2(owner, null, kind)`; kind picks the
 * body. Kind 14 (NotificationDotsController): notification access is granted and dots are on but
 * no listener is connected, so the listener is rebound. Kinds 5 (HomeActivity), 15
 * (WallpaperTintedIconItem), 18 (PurchaseSheetClickHandler), 26 (SearchController2) and 29
 * (AccountEditHandler) have no body written yet and fail naming the kind.
 */
class LauncherSuspendTask2(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> NotificationDotsController.rebindListener(owner as NotificationDotsController)
            else -> throw UnsupportedOperationException("LauncherSuspendTask2 kind $kind")
        }
    }
}
