package app.launcher

import android.content.Context
import android.view.View
import kotlin.coroutines.CoroutineContext

/**
 * A checked app row of the selection lists (favorites, hidden apps, widgets, icon voting): the
 * app's icon and label with a checkbox (view type 48) or, when its selection group is exclusive,
 * a radio button (49). A click asks the host for the other state; the host marks the row
 * (boundKey) and rebinds it with payload 1, which ReorderableAdapter applies to the button alone.
 * Only checked rows take part in reordering (isSelectable).
 */
class SelectionRow(
    activity: Context,
    entry: AppEntry,
    /** Text shown under the label; none when null. */
    @JvmField val key: String?,
    id: Long,
    text: ComparableKey,
    @JvmField val contract: SelectionHost,
    @JvmField val usageEntry: DeferredFlag,
    votable: Boolean,
    @JvmField val secondary: Boolean,
    /** Handed by the screens (the voting page its IO dispatcher); the row itself does not read it. */
    @JvmField val coroutineContext: CoroutineContext,
) : ItemBinding(if (usageEntry.exclusive) 49 else 48, entry, id, text) {

    /** Whether the row is checked. */
    @JvmField var boundKey: Boolean = votable

    /** The row's view type: 49 for a radio button (exclusive group), 48 for a checkbox. */
    @JvmField val itemState: Int = if (usageEntry.exclusive) 49 else 48

    fun appInfo(): AppEntry = entry

    override fun getViewType(): Int = itemState

    override fun isSelectable(): Boolean = boundKey

    override fun hasSameContent(other: EventHandler): Boolean {
        if (!super.hasSameContent(other)) return false
        val row = other as SelectionRow
        return row.boundKey == boundKey && row.key == key
    }

    override fun bindViewHolder(holder: ViewHolderBase) {
        super.bindViewHolder(holder)
        val tile = holder as SectionTileHolder
        tile.checkBox.isChecked = boundKey
        tile.secondaryTextView.visibility = if (key == null) View.GONE else View.VISIBLE
        tile.secondaryTextView.text = key
    }

    /** A radio button asks to stay checked, a checkbox for the other state. */
    override fun onEvent(badge: Badge, holder: ViewHolderBase, view: View) {
        contract.onItemSelected(entry, if (itemState == 49) true else !boundKey, usageEntry)
    }
}
