package app.launcher

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A sheet row showing a strip of icons (the Anycons voting sheet's showcase,
 * DialogActionLambda 1): bound to the horizontal strip layout, it loads the icons with [loader]
 * for the row's context and lists them side by side, on the wallpaper theme's background.
 */
class IconShowcaseBinder(private val loader: suspend (Context) -> List<DrawableItem>) : Function2<Any?, Any?, Any?> {

    /** The theme the row's background follows, set by [bindTheme]. */
    @JvmField var theme: ThemeHolder3? = null

    /** Called with the inflated row and the continuation, as a sheet layout's binder. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(content: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { bind(content as View) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun bind(view: View): Any? {
        val manager = theme as WallpaperThemeManager?
        val context = if (manager != null) ContextThemeWrapper(view.context, manager.getBaseThemeStyle()) else view.context
        view.findViewById<View>(R.id.rubber_band_layout)?.background = context.getDrawable(R.drawable.box_rounded_primary_gradient)
        val icons = loader(view.context).mapNotNull { it.drawable }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val size = parent.resources.getDimensionPixelSize(R.dimen.medium_icon_size)
                val image = AppCompatImageView(parent.context)
                image.layoutParams = RecyclerView.LayoutParams(size, size)
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as AppCompatImageView).setImageDrawable(icons[position])
            }

            override fun getItemCount(): Int = icons.size
        }
        return Unit
    }

    companion object {
        /** Adds the row to the sheet, its background following [theme]. */
        @JvmStatic
        fun bindTheme(dialog: ActionDialog, element: IconShowcaseBinder, theme: ThemeHolder3) {
            element.theme = theme
            dialog.addLayout(R.layout.dialog_tile_recycler_view_horizontal, element)
        }
    }
}
