package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.R

/**
 * A sheet row drawn with dialog_sheet_tile_no_selection_indicator (ResultViewHolder kind 1): its
 * label [environment], its icon [config], its click [action] and its [position] in the sheet,
 * by which rows sort (the icon pack sheet's rows, IconPackLoader2).
 */
class ResultItem(
    @JvmField val environment: CharSequence?,
    @JvmField val config: Drawable?,
    @JvmField val action: Any?,
    @JvmField val position: Int
) : AdapterItem {

    /**
     * The entry LauncherCoroutine kind 0 appends to its result list for each step that answers
     * true: its [kind] is kept as the position and its value as the action; it has no label or icon.
     */
    constructor(kind: Int, value: Any?) : this(null, null, value, kind)

    override fun getLayoutRes(): Int = R.layout.dialog_sheet_tile_no_selection_indicator

    /** Rows sort by position; any other item ranks as equal. */
    override fun compareTo(other: Any?): Int =
        if (other is ResultItem) position.compareTo(other.position) else 0

    /** The same row: a row at the same position. */
    override fun isSameItem(other: Any?): Boolean = other is ResultItem && other.position == position

    /** The same content: the same label and icon. */
    override fun isSameContent(other: Any?): Boolean =
        other is ResultItem && other.environment == environment && other.config == config
}
