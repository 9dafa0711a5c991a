package app.launcher

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * A glyph on a filled icon shape: the shape (the launcher's icon mask) is filled with the
 * background colour, and the glyph, tinted with the foreground colour, is drawn centred at
 * backgroundSize of the icon's size. A transparent background draws the glyph alone.
 */
class BadgedDrawable(
    val iconDrawable: Drawable,
    val colors: ThemeColorPair,
    val backgroundSize: Float,
) : Drawable() {

    /**
     * The Java form with Kotlin's defaults mask (AvatarDrawable's callers): bit 4 leaves
     * backgroundSize at 0.7222222 of the icon, the share ShortcutIconLoader gives a glyph on a
     * filled shape; the fourth argument is not used.
     */
    constructor(iconDrawable: Drawable, colors: ThemeColorPair, backgroundSize: Float, unused: Any?, defaults: Int) :
        this(iconDrawable, colors, if ((defaults and 4) != 0) 0.7222222f else backgroundSize)

    private val icon: Drawable = iconDrawable.mutate().apply { setTint(colors.foreground) }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors.background }
    private val mask: Path = IconDrawable.defaultMask()
    private val scaledMask = Path()
    private val matrix = Matrix()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        matrix.setScale(bounds.width() / 100f, bounds.height() / 100f)
        matrix.postTranslate(bounds.left.toFloat(), bounds.top.toFloat())
        mask.transform(matrix, scaledMask)
        val insetX = (bounds.width() * (1f - backgroundSize) / 2f).toInt()
        val insetY = (bounds.height() * (1f - backgroundSize) / 2f).toInt()
        icon.setBounds(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY)
    }

    override fun draw(canvas: Canvas) {
        if (Color.alpha(paint.color) > 0) {
            canvas.drawPath(scaledMask, paint)
        }
        icon.draw(canvas)
    }

    override fun getIntrinsicWidth(): Int = iconDrawable.intrinsicWidth

    override fun getIntrinsicHeight(): Int = iconDrawable.intrinsicHeight

    override fun setAlpha(alpha: Int) {
        paint.alpha = Color.alpha(colors.background) * alpha / 255
        icon.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        icon.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
