package app.launcher

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import dralalio.launcher.R

/**
 * Loads icons through scope and shows them as a grid of image views.
 */
internal class IconDialogAdapter(private val scope: suspend (Context) -> List<IconItem>
): PageAdapter2() {
    val items = ArrayList<IconItem>()
    override fun getItemCount(): Int = items.size

    suspend fun refreshItems(context: Context) {
        // scope runs before items is touched, so the list keeps its old contents while the call
        // suspends.
        val newItems = scope(context)

        val isInit = items.isEmpty()
        val oldSize = items.size
        items.clear()
        items.addAll(newItems)
        // Only the first load reports an insertion; each later load reports changes over the new
        // items' range.
        // A later load with another count reports the whole data set changed instead, as rows go or come.
        if (isInit) {
            notifyItemRangeInserted(0, newItems.size)
        } else if (oldSize != newItems.size) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeChanged(0, newItems.size)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        IconItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.custom_icon_dialog_item, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with (holder as IconItemViewHolder) {
            val item = items[position]
            iconView.setImageDrawable(item.icon)
        }
    }
}
