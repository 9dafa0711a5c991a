package app.launcher

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R

/**
 * A wallpaper tile of the collection grid (WallpaperAdapter): the thumbnail the expand animation
 * starts from and returns to (WallpaperCollectionActivity.collapseExpandedWallpaper), and the
 * wallpaper's name under it. The activity keeps the holder of the expanded tile; once the image is
 * back on the tile, the thumbnail and caption fade in again (DispatchTask4 kind 21) and the tile
 * is shown (LauncherSuspendTask3 default kind).
 */
class ExpandedWallpaperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The tile's root view. */
    @JvmField val view: View = itemView

    /** The thumbnail; its finished image load is what lets a click expand it. */
    @JvmField val thumb: ImageView = itemView.findViewById(R.id.image)

    /** The thumbnail (thumb); the fade-in after collapsing uses this field. */
    @JvmField val image: ImageView = thumb

    /** The wallpaper's name. */
    @JvmField val caption: TextView = itemView.findViewById(R.id.content_text_view)
}
