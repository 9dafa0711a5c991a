package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

/**
 * The Hatching style's brush: the icon's fill area covered with the hatching texture [pattern]
 * (drawn with [patternStyle]) in the fill colour of [shape], under the icon's stroke layer from
 * [stroke] in the stroke colour. Like the Outline style, the icon is drawn without a shape behind
 * it.
 */
class HatchingBrush(context: Context) : Brush {
    private val fillContext = ContextThemeWrapper(context, R.style.AnyconsMixedFill)
    lateinit var stroke: StrokeIconCache
    lateinit var shape: BrushShape
    lateinit var patternStyle: Paint
    lateinit var pattern: Shader

    override suspend fun createDrawable(iconRes: Int, source: IconShape, size: Int, random: Random): Any? {
        val colors = shape.load(source)
        // The fill layer of the icon is the mask the texture is drawn into.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val fillMask = fillContext.getDrawable(iconRes)!!.mutate()
        fillMask.setBounds(0, 0, size, size)
        fillMask.draw(canvas)
        val paint = Paint(patternStyle)
        paint.shader = pattern
        // The texture's own alpha gives the lines, drawn in the fill colour, kept inside the mask.
        paint.colorFilter = PorterDuffColorFilter(colors.fill, PorterDuff.Mode.SRC_IN)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)
        val hatched = BitmapDrawable(fillContext.resources, bitmap)
        val strokeLayer = stroke.getIcon(iconRes, colors.stroke)
        return DimmableDrawable(LayerDrawable(arrayOf(hatched, strokeLayer)), true)
    }
}

/** A repeating shader of [drawable] at its own size, to tile a texture over an area. */
fun createPattern(drawable: Drawable?): Shader {
    val texture = drawable!!
    val width = texture.intrinsicWidth.coerceAtLeast(1)
    val height = texture.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    texture.setBounds(0, 0, width, height)
    texture.draw(Canvas(bitmap))
    return BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
}
