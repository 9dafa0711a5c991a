package app.launcher

import dralalio.launcher.R

/** The footer closing a section of the purchase screen (bound once by PurchaseTilesAdapter.bindFooter). */
class SectionFooter(
    sectionType: SectionType,
    itemId: Int,
) : ListItem2(sectionType, itemId) {

    override fun getLayoutId(): Int = R.layout.purchase_tile_footer

    override fun hasSameHighlight(other: ListItem2): Boolean = other is SectionFooter
}
