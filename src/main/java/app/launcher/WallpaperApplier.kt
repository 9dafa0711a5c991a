package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.asImage
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import dralalio.launcher.theming.wallpapers.WallpaperInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.HttpUrl

/**
 * Loads a collection wallpaper's image from the collection's host and hands it to [applyWallpaper]'s
 * callback: the full image (THE_WALLPAPER, 2) for the expanded view (WallpaperSuspendLambda kind 0),
 * the thumbnail (THUMBNAIL, 1) for a grid tile (kind 1). Called from the outlined coroutine bodies,
 * so it takes their continuation last.
 */
object WallpaperApplier {
    const val THUMBNAIL = 1
    const val THE_WALLPAPER = 2

    /**
     * Loads [info]'s image ([which]: THUMBNAIL or THE_WALLPAPER), showing [placeholder] meanwhile;
     * with an [aspectRatio] (width / height of the view it goes to) the image is sized to the screen
     * width and that ratio. A loaded image goes to [onApplied]; the result is the drawable, or null
     * when the load failed.
     */
    @JvmStatic
    fun applyWallpaper(
        context: Context,
        info: WallpaperInfo,
        which: Int,
        placeholder: Drawable?,
        aspectRatio: Float?,
        onApplied: (Drawable) -> Unit,
        continuation: Continuation<Any?>,
    ): Any? = suspend {
        load(context, info, which, placeholder, aspectRatio, onApplied)
    }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun load(
        context: Context,
        info: WallpaperInfo,
        which: Int,
        placeholder: Drawable?,
        aspectRatio: Float?,
        onApplied: (Drawable) -> Unit,
    ): Drawable? {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("wallpapers.homescreen.example")
            .addPathSegments(if (which == THE_WALLPAPER) info.path else info.thumb)
            .build()
            .toString()
        val builder = ImageRequest.Builder(context).data(url)
        if (placeholder != null) {
            builder.placeholder(placeholder.asImage())
        }
        if (aspectRatio != null && aspectRatio > 0f) {
            val width = context.resources.displayMetrics.widthPixels
            builder.size(width, (width / aspectRatio).toInt())
        }
        val result = SingletonImageLoader.get(context).execute(builder.build())
        if (result !is SuccessResult) {
            return null
        }
        val drawable = result.image.asDrawable(context.resources)
        onApplied(drawable)
        return drawable
    }
}
