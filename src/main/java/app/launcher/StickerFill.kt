package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth
import java.util.Random

/** What the Anycons Sticker style fills a sticker with, and the colour of its outline. */
interface StickerFill {
    /** The colour the sticker's stroke layer is drawn in for [source]. */
    suspend fun strokeColor(source: IconShape): Int

    /** The paint the sticker's fill area is covered with, for an icon of [size] pixels. */
    suspend fun fillPaint(source: IconShape, size: Int): Paint
}

/**
 * A sticker filled with the gradient texture [textureRes] (stretched over the icon), outlined in
 * [strokeColor].
 */
class StickerTextureFill(
    private val context: Context,
    private val textureRes: Int,
    private val strokeColor: Int,
) : StickerFill {
    override suspend fun strokeColor(source: IconShape): Int = strokeColor

    override suspend fun fillPaint(source: IconShape, size: Int): Paint {
        val texture = context.getDrawable(textureRes)!!.mutate()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        texture.setBounds(0, 0, size, size)
        texture.draw(Canvas(bitmap))
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
    }
}

/** A sticker in the fixed colours of [palette]: filled with its fill colour, outlined in its stroke. */
class PaletteComponent(@JvmField val kind: Int, @JvmField val palette: ColorPalette) : StickerFill {
    override suspend fun strokeColor(source: IconShape): Int = palette.stroke

    override suspend fun fillPaint(source: IconShape, size: Int): Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = palette.fill }
}

/**
 * The Sticker style's brush: the icon's fill area covered by [fill], under the icon's stroke layer
 * in the fill's stroke colour, drawn without a shape behind it.
 */
class StickerBrush(context: Context, private val fill: StickerFill) : Brush {
    private val fillContext = ContextThemeWrapper(context, R.style.AnyconsCompleteFill)
    private val stroke = StrokeIconCache(context, AnyconsStrokeWidth.W17)

    override suspend fun createDrawable(iconRes: Int, source: IconShape, size: Int, random: Random): Any? {
        // The fill layer of the icon is the mask the fill paint is drawn into.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val fillMask = fillContext.getDrawable(iconRes)!!.mutate()
        fillMask.setBounds(0, 0, size, size)
        fillMask.draw(canvas)
        val paint = fill.fillPaint(source, size)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)
        val filled: Drawable = BitmapDrawable(fillContext.resources, bitmap)
        val strokeLayer = stroke.getIcon(iconRes, fill.strokeColor(source))
        return DimmableDrawable(LayerDrawable(arrayOf(filled, strokeLayer)), true)
    }
}

/** The Watercolor style's palette with all three slots in [hsl]'s colour. */
fun WatercolorBrush.Companion.uniformPalette(hsl: Oklch): ColorPalette {
    val color = hsl.toArgb()
    return ColorPalette(color, color, color)
}
