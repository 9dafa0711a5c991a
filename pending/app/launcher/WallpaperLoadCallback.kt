package app.launcher

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * Listens to the load of a picked wallpaper into the expanded image: the loading animation ends
 * with the load, and a failed load closes the expanded image again.
 */
internal class WallpaperLoadCallback(val activity: WallpaperCollectionActivity) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        activity.loadingView.hide()
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        activity.collapseExpandedWallpaper()
    }
}
