package app.launcher

import android.database.SQLException
import org.koin.core.context.GlobalContext

/**
 * Does nothing when the feed container has no items; only the first item is used for the fill.
 */
fun LauncherHost.fillHomeWidget(): suspend () -> Unit = fill@{
    val validCandidates = (GlobalContext.get().get<MarkerType>() as FeedManager).feed.items

    val widgetItem = validCandidates.firstOrNull() as? UserAppItem
    if (widgetItem == null) return@fill

    val result = try {
        val homeWidgets = GlobalContext.get().get<ResourceHolder>()
        DBUtil.performBlocking<WidgetEntity?>(
            homeWidgets.database,
            true,
            false,
            DbQueryFunction(widgetItem.componentKey.sub, 16, homeWidgets),
        )
    } catch (e: SQLException) {
        ErrorLogger.log(e)
        null
    }

    // The flag is stored only when the widget row read back has alignment 1 (the row has no
    // screen column; alignment is its placement).
    if (result != null && result.alignment == 1) {
        Analytics.putBoolean(preferences, "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", true)
    }
}
