package app.launcher

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows come from [loader], a suspend function of the list's query giving the
 * rows (LauncherCoroutine kind 5 loads them into [items] and tells the list what changed).
 */
abstract class EntryAdapter<VH : RecyclerView.ViewHolder>(
    @JvmField val loader: AsyncFunction2,
) : RecyclerView.Adapter<VH>() {

    @JvmField
    val items: MutableList<Any?> = ArrayList()

    override fun getItemCount(): Int = items.size
}
