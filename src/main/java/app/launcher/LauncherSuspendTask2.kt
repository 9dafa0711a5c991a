package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine blocks launched as `new LauncherSuspendTask2(owner, null, kind)`; kind picks the
 * body. Kind 14 (NotificationDotsController): notification access is granted and dots are on but
 * no listener is connected, so the listener is rebound. Kind 15 (WallpaperTintedIconItem, an app
 * row of the icon editor): the tapped app's icon choice opens (IconPackLoader.loadPackIcons). Kind
 * 26 (SearchController2.refreshResults): the current query runs again (runSearch). Kind 29
 * (AccountEditHandler: an icon pack chosen while the icon pack feature is off, i.e. without Pro):
 * the Pro offer, as LauncherSuspendTask3 kind 6 shows it for the same owner and condition. Kinds 5
 * (HomeActivity) and 18 (PurchaseSheetClickHandler) have no body written yet and fail naming the
 * kind.
 */
class LauncherSuspendTask2(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> NotificationDotsController.rebindListener(owner as NotificationDotsController)
            15 -> (owner as WallpaperTintedIconItem).let { it.state.loadPackIcons(it.wallpaperColors, it.entry) }
            26 -> (owner as SearchController2).let { it.runSearch(it.query) }
            29 -> ((owner as IconPackLoader).config as ProPurchaseManager).let { Analytics.launch(it.dialogManager, OptionCallback(it, 0)) }
            else -> throw UnsupportedOperationException("LauncherSuspendTask2 kind $kind")
        }
    }
}
