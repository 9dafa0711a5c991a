package app.launcher

import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager

/**
 * The text-colour sheet the look settings' "text colour on wallpaper" entry publishes
 * (ThemeToggleAction kind 1): one radio tile per dark-text mode (0 automatic, 1 light, 2 dark; its
 * id is the stored mode, [darkTextMode] checked). Tapping a tile stores that mode as DARK_TEXT_MODE,
 * lets the theme manager recompute its text colour, and closes the sheet. The look screen follows
 * the stored mode to refresh its summary.
 */
internal class DarkTextUpdate(
    private val darkTextMode: Int,
    private val controller: ThemeSettingsController
) : (ActionDialog) -> Unit {

    override fun invoke(sheet: ActionDialog) {
        val context = sheet.context
        sheet.setTitle(context.getText(R.string.pref_on_wallpaper_color_mode), null)
        for (mode in 0..2) {
            // Without subtitle, icon, long-click action, group or secondary action.
            DialogHelpers.addRadioTile(
                sheet, mode, controller.textColorLabel(mode), null, null, SelectMode(mode), null,
                mode == darkTextMode, false, null, null,
                0x4 or 0x8 or 0x20 or 0x100 or 0x200
            )
        }
    }

    /** A tile's click: stores [mode] (when it changed) and closes the sheet. */
    private inner class SelectMode(private val mode: Int) : DialogAction {
        override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
            val settings = controller.settings as WallpaperThemeManager
            if (mode != darkTextMode) {
                settings.preferences.edit().putInt("dralalio.launcher.key.DARK_TEXT_MODE", mode).apply()
                settings.updateDarkText(false)
            }
            // The sheet is the dialog host's current entry; closing it answers nobody (no waiter).
            Analytics.dispatch(controller.dispatcher, null, false, null, 5)
            return Unit
        }
    }
}
