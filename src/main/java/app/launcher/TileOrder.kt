package app.launcher

/**
 * A tile of the home list as it sorts among the others (BitmapUtils.compareItems): by its order,
 * then by its name, the item's id. fixedSize and span are how the list lays it out
 * (its view type is EventHandler.getViewType).
 */
interface TileOrder : Comparable<TileOrder> {
    val fixedSize: Boolean

    val order: Int

    val span: Int

    /** The tie-break between tiles of equal order: the list item's id. */
    fun getName(): Long = (this as? EventHandler)?.id ?: 0L

    override fun compareTo(other: TileOrder): Int
}
