package app.launcher

import android.app.Activity
import kotlinx.coroutines.launch

/**
 * The look settings screen's two dialog entries: kind 0 the clock entry (the clock options sheet,
 * HomeSettingsBuilder kind 0, published on the app's dialog host), any other kind the background
 * colour mode entry (ThemeSettingsController.applyDarkTheme: the dark-mode sheet, then the chosen
 * mode stored and applied, run in the screen's scope). Both return false, like the screen's other
 * entry actions.
 */
@Suppress("UNCHECKED_CAST")
class LookScreenDialogAction(
    private val screen: LookSettingsScreen,
    private val kind: Int
) : TipFilter {

    override fun accepts(iconViewHolder: IconViewHolder): Boolean {
        val controller = screen.screenContext as ThemeSettingsController
        when (kind) {
            // Opened from the settings, not from the home widget.
            0 -> controller.dispatcher.publishValue(
                HomeSettingsBuilder((screen.session as Session3).dateFormats, false, 0) as (ActionDialog) -> Any?
            )
            else -> {
                val activity = iconViewHolder.itemView.context as Activity
                screen.environment.launch { controller.applyDarkTheme(activity) }
            }
        }
        return false
    }
}
