package app.launcher

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * The adapter of a tile sheet row's horizontal list (TileSheetFactory builds it from its themed
 * context, its scope and the controller's badge renderer): each tile is a PromptViewHolder in
 * image mode, whose taps and long presses this adapter registers, whose icon loads run on
 * [usageStats] and whose icon size comes from [sizeManager]. [elements] are the entries the
 * factory lays out for the row.
 */
class TileBinder(
    private val themedContext: Context,
    @JvmField val usageStats: CoroutineScope,
    @JvmField val sizeManager: BadgeRenderer,
) : ClassListBase(AdapterItem::class.java) {

    /** The row's entries: the app's tiles, or the single placeholder row when it has none. */
    @JvmField val elements = TileElements()

    override fun getContext(): Context = themedContext

    override fun createViewHolder(view: View, viewType: Int): TileViewHolder =
        PromptViewHolder(this, view)
}

/**
 * The entries of a tile sheet row: [items] in order, the first at [startIndex] (each entry's
 * position is the start index plus its index), and [addRow] appending a row after them.
 */
class TileElements {
    @JvmField val startIndex: Int = 0

    @JvmField var items: List<SheetEntry> = emptyList()

    fun addRow(row: SheetEntry) {
        items = items + row
    }
}
