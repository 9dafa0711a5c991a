package app.launcher

import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$AnyconsVariant` as AnyconsVariant

/** Builds the icon pack of one Anycons style for a chosen variant (palette) of that style. */
fun interface VariantPackFactory {
    fun create(variant: AnyconsVariant): DotsState
}
