package app.launcher

import android.app.WallpaperManager
import android.graphics.drawable.Drawable
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The wallpaper collection's apply button (OnClickDispatcher's default kind; kind 25): the
 * expanded wallpaper's image becomes the device wallpaper, set off the main thread, and the
 * button shows again once it is done.
 */
class WallpaperApplyBlock(
    private val activity: WallpaperCollectionActivity,
    private val drawable: Drawable,
    private val source: CollectionSource,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            WallpaperManager.getInstance(activity).setBitmap(BitmapUtils.toBitmap(drawable))
        }
        activity.fab.show()
    }
}
