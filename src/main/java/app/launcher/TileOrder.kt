package app.launcher

/**
 * A tile of the home list as it sorts among the others: against another tile by its order, then
 * by its name, the item's id (BitmapUtils.compareItems); against the list's other sortable items
 * (the agenda, the apps, the media player, tips) by its style, the tiles' section. fixedSize and
 * span are how the list lays it out (its view type is EventHandler.getViewType).
 */
interface TileOrder : SortableItem {
    val fixedSize: Boolean

    val order: Int

    val span: Int

    /** The tie-break between tiles of equal order: the list item's id. */
    fun getName(): Long = (this as? EventHandler)?.id ?: 0L

    operator fun compareTo(other: TileOrder): Int

    /**
     * The tiles' section of the home list: after the agenda (ComparableKey.environment, 1), before
     * the apps' letter sections (CharKey, 3) and the launcher's own items (ComparableKey.value, 5).
     */
    override fun getStyle(): ComparableKey = SECTION

    override fun compareWith(other: SortableItem): Int =
        if (other is TileOrder) compareTo(other) else BitmapUtils.compareItems(this, other)

    override fun compareTo(other: Any?): Int = compareWith(other as SortableItem)

    companion object {
        /** The section key the tiles sort under (see getStyle). */
        @JvmField
        val SECTION: ComparableKey = ComparableKey.FixedKey(2)
    }
}
