package app.launcher

import android.database.SQLException
import org.koin.core.context.GlobalContext

/**
 * Does nothing when the feed container has no items; only the first item is used for the fill.
 */
fun LauncherHost.fillHomeWidget(): suspend () -> Unit = fill@{
    val validCandidates = (GlobalContext.get().get<MarkerType>() as FeedManager).container.items

    val widgetItem = validCandidates.firstOrNull()
    if (widgetItem == null) return@fill

    val result = try {
        val homeWidgets = GlobalContext.get().get<ResourceHolder>()
        performQuery(
            homeWidgets.database,
            true,
            false,
            DbQueryFunction(widgetItem.entry.itemId, 16, homeWidgets),
        )
    } catch (e: SQLException) {
        ErrorLogger.log(e)
        null
    }

    // The event is sent only when the query returns a result whose screen equals 1.
    if (result != null && result.screen == 1) {
        Analytics.send(scope, "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", true)
    }
}
