package app.launcher

import dralalio.launcher.R

/** Empty room of [height] pixels between the purchase screen's benefits and their buttons. */
class ListItem2Spacer(
    itemId: Int,
    val height: Int,
) : ListItem2(SectionType.BENEFITS, itemId) {

    override fun getLayoutId(): Int = R.layout.purchase_tile_padding

    override fun hasSameHighlight(other: ListItem2): Boolean = other is ListItem2Spacer && other.height == height
}
