package app.launcher

import dralalio.launcher.R

/**
 * The notice closing the locked purchase screen (PurchaseLockedView's footer: the renewal terms
 * and, when there is one, the free-trial note), shown in the secondary text tile.
 */
class NoticeTile(@JvmField val text: CharSequence) : ListItem2(SectionType.NOTICE, 0) {

    override fun getLayoutId(): Int = R.layout.purchase_tile_secondary_text

    override fun hasSameHighlight(other: ListItem2): Boolean =
        other is NoticeTile && other.text.toString() == text.toString()
}
