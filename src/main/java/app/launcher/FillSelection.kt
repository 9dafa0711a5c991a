package app.launcher

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$FillType`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$Thickness`

/**
 * Immutable value describing the Outline icon style, identified only by its fill type and
 * thickness (the Outline counterpart of MaterialSettings).
 */
data class FillSelection(
    val fillType: `AnyconsConfig$Outline$FillType`,
    val thickness: `AnyconsConfig$Outline$Thickness`,
) : DotsState(AnyconsStyle.OUTLINE, ListFactory.createConfig(fillType, thickness), false, true, 48) {

    override fun toString(): String = "Outline(fillType=$fillType, thickness=$thickness)"

    companion object
}
