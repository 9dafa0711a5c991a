package app.launcher

import dralalio.launcher.R
import kotlin.math.abs

/**
 * The main font scale sheet FontImporter.applyFontScale waits on: one radio tile per
 * FontScaleOption (its id is the scale, so the sheet answers the chosen scale), the one nearest
 * [current] checked (on a tie the earlier option, as the font sheet's summary picks it).
 * Kind 0 is the only sheet of this shape.
 */
class FontScaleRequest(
    private val kind: Int,
    private val current: Float,
) : (ActionDialog) -> Unit {

    override fun invoke(sheet: ActionDialog) {
        val context = sheet.context
        sheet.setTitle(context.getText(R.string.dialog_font_scaling_title), null)
        val nearest = FontScaleOption.OPTIONS.minByOrNull { abs(it.scale - current) }
        for (option in FontScaleOption.OPTIONS) {
            // Without subtitle, icon, click or long-click actions, group or secondary action.
            DialogHelpers.addRadioTile(
                sheet, option.scale, context.getText(option.labelRes), null, null, null, null,
                option === nearest, false, null, null,
                0x4 or 0x8 or 0x10 or 0x20 or 0x100 or 0x200
            )
        }
    }
}
