package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperInfo

/**
 * What WallpaperApplier does with a loaded wallpaper image, by kind. Kind 2: a grid tile's
 * thumbnail ([owner] = its ExpandedWallpaperHolder). Kind 3: the expanded wallpaper of the
 * collection screen ([owner] = the WallpaperCollectionActivity, [info] the wallpaper): shown in the
 * expanded view and kept as the source the FAB applies (OnClickDispatcher's default kind).
 */
class WallpaperLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val info: WallpaperInfo?,
) : (Drawable) -> Unit {

    override fun invoke(drawable: Drawable) {
        when (kind) {
            2 -> (owner as ExpandedWallpaperHolder).thumb.setImageDrawable(drawable)
            else -> {
                val activity = owner as WallpaperCollectionActivity
                activity.expandedImage.setImageDrawable(drawable)
                activity.collectionSource = CollectionSource(drawable, info!!.id)
            }
        }
    }
}
