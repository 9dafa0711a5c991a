package app.launcher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperInfo
import kotlinx.coroutines.Job

/**
 * The wallpaper collection grid (WallpaperCollectionActivity): the error rows (when the manifest
 * could not be loaded), then per category a spacer and one tile per wallpaper, then the action
 * rows (system wallpaper picker, KLWP). Views are inflated with [context].
 */
class WallpaperAdapter(
    @JvmField val activity: WallpaperCollectionActivity,
    @JvmField val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows shown: ErrorItem, CategorySpacerItem, WallpaperTile or ActionItem. */
    @JvmField val elements = ArrayList<Any>()

    /** Each category with its first row (the spacer), for scrolling to a picked category. */
    @JvmField val categories = ArrayList<CollectionEntry>()

    /** The categories picked (ListActionHandler); a back press clears them (WallpaperAction kind 0). */
    @JvmField val items = ArrayList<String>()

    /**
     * Replaces the rows: [errors] first, then [wallpapers] grouped by category in their sorted
     * order, each category led by a spacer, then [actions].
     */
    fun setItems(errors: List<ErrorItem>, wallpapers: List<WallpaperInfo>, actions: List<ActionItem>) {
        elements.clear()
        categories.clear()
        elements.addAll(errors)
        for ((category, infos) in wallpapers.sorted().groupBy { it.category }) {
            val spacer = CategorySpacerItem(category, null)
            categories.add(CollectionEntry(category, spacer))
            elements.add(spacer)
            for (info in infos) {
                elements.add(WallpaperTile(info, null))
            }
        }
        elements.addAll(actions)
        notifyDataSetChanged()
    }

    /** Picks or drops [category]; the rows are bound again. */
    fun setEnvironmentActive(category: String, active: Boolean) {
        if (active) {
            if (!items.contains(category)) items.add(category)
        } else {
            items.remove(category)
        }
        notifyChanged()
    }

    fun notifyChanged() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = elements.size

    override fun getItemViewType(position: Int): Int = when (val row = elements[position]) {
        is ErrorItem -> R.layout.calendar_tile_weather_error
        is BaseTile -> row.getLayoutRes()
        else -> R.layout.home_tile_secondary_text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.wallpaper_collection_wallpaper_tile -> {
                val holder = ExpandedWallpaperHolder(view)
                // A tap expands the wallpaper over the grid (LambdaDispatcher kind 18).
                view.setOnClickListener { v ->
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        LambdaDispatcher(18, this, holder).invoke(v, elements[position])
                    }
                }
                holder
            }
            else -> RowHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = elements[position]) {
            is WallpaperTile -> bindWallpaper(holder as ExpandedWallpaperHolder, row)
            is ErrorItem -> {
                val rowHolder = holder as RowHolder
                rowHolder.title?.setText(R.string.error_no_server_connection)
                holder.itemView.setOnClickListener { row.retry.invoke() }
            }
            is ActionItem -> {
                val rowHolder = holder as RowHolder
                rowHolder.icon?.setImageResource(row.iconRes)
                rowHolder.title?.setText(row.titleRes)
                val summary = row.summaryRes
                rowHolder.summary?.visibility = if (summary == null) View.GONE else View.VISIBLE
                if (summary != null) rowHolder.summary?.setText(summary)
                // The row's click runs its action (ServiceFactory5 kind 5: (view, ActionItem)).
                holder.itemView.setOnClickListener { v -> ServiceFactory5(5).invoke(v, row) }
            }
        }
    }

    /** The thumbnail load running for each tile holder; a rebound holder's old load is cancelled. */
    private val thumbLoads = HashMap<ExpandedWallpaperHolder, Job>()

    /**
     * Shows the wallpaper's name and loads its thumbnail from the collection's host through
     * WallpaperApplier (WallpaperSuspendLambda kind 1; WallpaperLambda kind 2 shows it). The
     * thumbnail stays empty until its image has loaded: a tile only expands once it shows one.
     */
    private fun bindWallpaper(holder: ExpandedWallpaperHolder, tile: WallpaperTile) {
        holder.caption.text = tile.wallpaperInfo.name
        holder.thumb.setImageDrawable(null)
        thumbLoads.remove(holder)?.cancel()
        thumbLoads[holder] = CoroutineLauncher.launch(ErrorLogger.scopeOf(activity), null, 0, WallpaperSuspendLambda(holder, tile, null, 1), 3)
    }

    /** An error or action row: icon, title and optional summary. */
    class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val icon: ImageView? = itemView.findViewById(R.id.icon_image_view)
        @JvmField val title: TextView? = itemView.findViewById(R.id.header_text_view)
        @JvmField val summary: TextView? = itemView.findViewById(R.id.secondary_text_view)
    }
}

/** A category of the wallpaper grid ([key]) and its first row ([value]), as DispatchTask2 kind 15 scrolls to it. */
class CollectionEntry(@JvmField val key: String, @JvmField val value: Any)
