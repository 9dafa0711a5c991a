package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The wallpaper collection's load (WallpaperCollectionActivity.loadWallpapers: manifest fetch,
 * list or error row) as the block ServiceResolver's retry relaunches in the activity's scope,
 * in the Java callers' form (activity, completion, kind).
 */
class WallpaperCollectionJob(
    private val activity: WallpaperCollectionActivity,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        WallpaperCollectionActivity.loadWallpapers(activity)
    }
}
