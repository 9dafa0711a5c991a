package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine blocks launched as `new LauncherSuspendTask2(owner, null, kind)`; kind picks the
 * body. Kind 5 (HomeActivity.onStart, back more than three seconds after the last stop while the
 * app list or the search page was open): the navigator goes back to the home page
 * (reapplyCurrentScreen). Kind 14 (NotificationDotsController): notification access is granted and dots are on but
 * no listener is connected, so the listener is rebound. Kind 15 (WallpaperTintedIconItem, an app
 * row of the icon editor): the tapped app's icon choice opens (IconPackLoader.loadPackIcons). Kind
 * 26 (SearchController2.refreshResults): the current query runs again (runSearch). Kind 29
 * (AccountEditHandler: an icon pack chosen while the icon pack feature is off, i.e. without Pro):
 * the Pro offer, as LauncherSuspendTask3 kind 6 shows it for the same owner and condition. Kind 18
 * (PurchaseSheetClickHandler 2, the plan sheet's "restore membership" link): the purchase screen's
 * restore, as its own restore button runs it (OnClickDispatcher 10: restoreRequested, then
 * onRestoreClick). Kind 10 (JobHandle.launchRefresh, which nothing calls) has no body: no JobHandle
 * whose target is a scope is built, so what it refreshes is not known.
 */
class LauncherSuspendTask2(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> (owner as ActivityState).navigator.reapplyCurrentScreen()
            14 -> NotificationDotsController.rebindListener(owner as NotificationDotsController)
            15 -> (owner as WallpaperTintedIconItem).let { it.state.loadPackIcons(it.wallpaperColors, it.entry) }
            18 -> (owner as PurchaseBannerOverlay).viewModel!!.let { it.restoreRequested = true; it.onRestoreClick() }
            26 -> (owner as SearchController2).let { it.runSearch(it.query) }
            29 -> ((owner as IconPackLoader).config as ProPurchaseManager).let { Analytics.launch(it.dialogManager, OptionCallback(it, 0)) }
            else -> throw UnsupportedOperationException("LauncherSuspendTask2 kind $kind")
        }
    }
}
