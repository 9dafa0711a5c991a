package app.launcher

import dralalio.launcher.R

/**
 * The icon sheet's first row (IconPackLoader2.buildPackEntries): the horizontal strip of icon
 * suggestions (dialog_tile_recycler_view_horizontal, whose nested list TileSheetFactory's
 * loadAndBindTiles fills), at [position] among the sheet's rows. Its content lives in the nested
 * list, so any two are the same item with the same content.
 */
class HeaderEntry(@JvmField val position: Int) : AdapterItem {

    override fun getLayoutRes(): Int = R.layout.dialog_tile_recycler_view_horizontal

    /** Rows sort by position (the sheet's ResultItem rows follow at 1 and 2). */
    override fun compareTo(other: Any?): Int = when (other) {
        is HeaderEntry -> position.compareTo(other.position)
        is ResultItem -> position.compareTo(other.position)
        else -> 0
    }

    override fun isSameItem(other: Any?): Boolean = other is HeaderEntry

    override fun isSameContent(other: Any?): Boolean = true
}
