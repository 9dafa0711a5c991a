package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Applies the colour picked in the theme colour grid (ThemeColorGrid.onColorSelected): the pick is
 * stored as THEME_COLOR_OVERRIDE, which the theme manager follows to recolour the app, and the
 * colour sheet is closed (its swatches were made unclickable when the pick was made). A pick of 0
 * stores "no override", the wallpaper's own colour.
 */
class ApplyThemeColorTask(
    private val sheet: ActionDialog,
    private val grid: ThemeColorGrid,
    private val selection: CalendarController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        grid.preferences.edit().putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", selection.owner).apply()
        // The sheet is the colour provider's current entry; closing it answers nobody (no waiter).
        Analytics.dispatch(grid.colorProvider, null, false, null, 5)
    }
}
