package app.launcher

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * Listens to the load of a picked wallpaper into the expanded image: a loaded image is handed to
 * the pick listener, and a failed load closes the expanded image again.
 */
internal class WallpaperLoadCallback(val activity: WallpaperCollectionActivity) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // The picked image becomes the "custom" collection source (ProxyHandler hides the loading view).
        ProxyHandler(0, activity).onWallpaperPicked(result)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        activity.collapseExpandedWallpaper()
    }
}
