package app.launcher

import android.view.View

/**
 * A row of the wallpaper collection screen that runs an action when clicked: its title, optional
 * summary and icon, and the click handler.
 */
class ActionItem(
    val titleRes: Int,
    val summaryRes: Int?,
    val iconRes: Int,
    @JvmField val onClick: (View) -> Any?,
)
