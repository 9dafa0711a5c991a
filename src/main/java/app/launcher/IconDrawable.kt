package app.launcher

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * An icon built from a background and an optional foreground layer, clipped to iconMask (a path
 * in a 100 x 100 box, a circle unless given). With iconBack the layers are adaptive-icon layers:
 * they extend a quarter of the icon size beyond each edge and only the middle shows.
 */
class IconDrawable @JvmOverloads constructor(
    val background: Drawable?,
    val foreground: Drawable? = null,
    val iconBack: Boolean = false,
    val iconMask: Path = defaultMask()
) : Drawable() {

    /** For Java callers passing Kotlin's defaults mask: the mask path is always the default. */
    constructor(background: Drawable?, foreground: Drawable?, iconBack: Boolean, defaultsMask: Int) :
        this(background, foreground, iconBack, defaultMask())

    private val scaledMask = Path()
    private val matrix = Matrix()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val layerBounds = Rect(bounds)
        if (iconBack) {
            val insetX = bounds.width() / 4
            val insetY = bounds.height() / 4
            layerBounds.inset(-insetX, -insetY)
        }
        background?.bounds = layerBounds
        foreground?.bounds = layerBounds
        matrix.setScale(bounds.width() / 100f, bounds.height() / 100f)
        matrix.postTranslate(bounds.left.toFloat(), bounds.top.toFloat())
        iconMask.transform(matrix, scaledMask)
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(scaledMask)
        background?.draw(canvas)
        foreground?.draw(canvas)
        canvas.restoreToCount(save)
    }

    override fun setAlpha(alpha: Int) {
        background?.alpha = alpha
        foreground?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        background?.colorFilter = colorFilter
        foreground?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        @JvmStatic
        fun defaultMask(): Path = Path().apply { addCircle(50f, 50f, 50f, Path.Direction.CW) }
    }
}
