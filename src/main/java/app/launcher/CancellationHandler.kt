package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.util.SwitchCaseException

/**
 * The cancellation handler of a coroutine that parks its continuation somewhere for later: it
 * takes the continuation away again, so nothing resumes a cancelled wait. Kind 6: the wallpaper
 * collection's refresh wait (WallpaperRefresher stage 0), parked as the activity's
 * collectionState until a picked wallpaper resets it.
 */
class CancellationHandler(
    val kind: Int,
    val target: Any,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (kind) {
            6 -> (target as WallpaperCollectionActivity).collectionState = null
            else -> throw SwitchCaseException(kind)
        }
    }
}
