package app.launcher

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import java.util.Random

/**
 * WatercolorBrush's draw step for one tile of [priority] pixels: a wash cut from the brush's
 * overlay texture in the palette's fill colour, thinned where the transparency texture is opaque,
 * and the glyph [drawable] in the stroke colour, centred at 62% of the tile as the marble brush
 * draws its glyph.
 */
class TileTask(
    private val random: Random,
    private val brush: WatercolorBrush,
    private val priority: Int,
    private val resources: ColorPalette,
    private val drawable: Drawable?,
) : DrawOperation {
    override fun draw(canvasScope: Any?): Any {
        val renderer = canvasScope as CanvasRenderer
        val overlay = brush.overlayTexture
        // The wash: a region of the overlay in the fill colour, turned a random quarter.
        val region = CanvasRenderer.pickRegion(random, overlay, 4, 4, false)
        CanvasRenderer.drawInRegion(renderer, random, true, ShowPromptAction(resources.fill, 1, overlay, region))

        // The transparency texture erases (DST_OUT) part of the wash, so the paper shows through.
        val mask = brush.transparencyTexture
        val maskRegion = CanvasRenderer.pickRegion(random, mask, 4, 4, false)
        val paint = renderer.paint
        val mode = paint.xfermode
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        try {
            renderer.drawImage(mask, maskRegion, true)
        } finally {
            paint.xfermode = mode
        }

        if (drawable != null) {
            BitmapUtils.applyTint(drawable, resources.stroke)
            val iconSize = Math.round(priority * 0.62f)
            val offset = (priority - iconSize) / 2
            renderer.canvas.drawBitmap(
                drawable.toBitmap(iconSize, iconSize),
                null,
                Rect(offset, offset, offset + iconSize, offset + iconSize),
                paint,
            )
        }
        return Unit
    }
}
