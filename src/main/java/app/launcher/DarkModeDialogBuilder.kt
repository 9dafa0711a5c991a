package app.launcher

import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager

/**
 * The dark-mode sheet ThemeSettingsController.applyDarkTheme waits on: one radio tile per dark
 * background mode (its id is the stored mode, the current one checked) and a checkbox for the
 * black dark theme (id -1, checked while it is in use). The sheet answers the checked ids.
 */
internal class DarkModeDialogBuilder(
    private val controller: ThemeSettingsController,
    private val backgroundMode: Int
) : (ActionDialog) -> Unit {

    override fun invoke(sheet: ActionDialog) {
        val context = sheet.context
        sheet.setTitle(context.getText(R.string.pref_background_color_mode), null)
        val automaticLabel = controller.backgroundModeLabel(0)
        for (mode in 0..3) {
            val label = controller.backgroundModeLabel(mode)
            // On Pie the automatic mode already reads "hybrid", so the wallpaper mode is not
            // offered a second time under the same label.
            if (mode == 3 && label.toString() == automaticLabel.toString()) continue
            // Without subtitle, icon, click or long-click actions, group or secondary action.
            DialogHelpers.addRadioTile(
                sheet, mode, label, null, null, null, null, mode == backgroundMode, false, null, null,
                0x4 or 0x8 or 0x10 or 0x20 or 0x100 or 0x200
            )
        }
        val useBlack = (controller.settings as WallpaperThemeManager).useBlackAsDarkTheme
        // Mask 0x40 leaves the checkbox unchecked.
        DialogHelpers.addCheckboxTile(
            sheet, -1, context.getText(R.string.pref_use_black_as_dark_theme), null, null,
            0x4 or 0x8 or (if (useBlack) 0 else 0x40)
        )
    }
}
