package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * An icon pack's fallback for apps it has no icon for, at one size: the app's own icon is scaled
 * by the pack's scale, cut by the pack's mask, put on one of the pack's backgrounds (picked by the
 * app, so each app keeps its background) and covered by the pack's overlay. The layer drawables
 * are loaded from the pack once and kept.
 */
class IconCache2(val source: IconPackFallbackResources, val size: Int) {
    private val resources = source.iconPackResources
    private val backgrounds: List<Drawable> by lazy {
        source.backgroundIconsResList.mapNotNull { loadLayer(it as String?) }
    }
    private val overlay: Drawable? by lazy { loadLayer(source.foregroundIconRes) }
    private val mask: Drawable? by lazy { loadLayer(source.iconMaskRes) }

    /** True when the pack has no fallback layers at all, so there is nothing to build. */
    val isValid: Boolean
        get() = backgrounds.isEmpty() && overlay == null && mask == null

    private fun loadLayer(name: String?): Drawable? {
        if (name.isNullOrEmpty()) return null
        val id = getPreviewToken(resources, name)
        return getLauncherIconFromHighRes(resources, name, id)
    }

    /** Builds the fallback icon of the app [key] names from its own [icon]. */
    fun getCachedIcon(context: Context, icon: Drawable, key: KeyValue): Drawable {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val scale = if (source.scale > 0f) source.scale else 1f
        val inner = (size * scale).roundToInt()
        val offset = (size - inner) / 2
        icon.setBounds(offset, offset, offset + inner, offset + inner)
        icon.draw(canvas)

        mask?.let { layer ->
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            val maskBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            layer.setBounds(0, 0, size, size)
            layer.draw(Canvas(maskBitmap))
            canvas.drawBitmap(maskBitmap, 0f, 0f, paint)
        }

        if (backgrounds.isNotEmpty()) {
            val background = backgrounds[abs(key.hashCode() % backgrounds.size)]
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
            val backBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            background.setBounds(0, 0, size, size)
            background.draw(Canvas(backBitmap))
            canvas.drawBitmap(backBitmap, 0f, 0f, paint)
        }

        overlay?.let { layer ->
            layer.setBounds(0, 0, size, size)
            layer.draw(canvas)
        }
        return BitmapDrawable(context.resources, bitmap)
    }
}
