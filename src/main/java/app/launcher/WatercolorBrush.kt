/*
 * Turns an icon resource into a watercolor drawable. Textures and a stroke context are prepared
 * once at construction. Each createDrawable call then builds a TileTask and renders it through a
 * shared PixelCanvas queue.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import dralalio.launcher.R
import java.util.Random

class WatercolorBrush(
    context: Context,
    f: BrushConfig
) : Brush {

    /**
     * Both textures are decoded eagerly when the brush is constructed, not on first use.
     */
    @JvmField val overlayTexture: Bitmap = run {
        val d = context.getDrawable(R.drawable.anycons_tex_watercolor_overlay_q95)
        d.toBitmap()
    }

    val transparencyTexture: Bitmap = run {
        val d = context.getDrawable(R.drawable.anycons_tex_watercolor_transparency_q100)
        d.toBitmap()
    }

    /**
     * Shadows the constructor parameter, so createDrawable resolves resId through the context
     * returned by the width's getStrokeContext.
     */
    val context: Context =
        f.width.getStrokeContext(context)

    val processor: BrushShape =
        f.shape

    val requestQueue = PixelCanvas(4)

    var lastResourceId: Int = -1
    var cachedTile: ShadowBuilder? = null

    override suspend fun createDrawable(
        resId: Int,
        input: IconShape,
        priority: Int,
        random: Random
    ) = run {
        val drawable = context.getDrawable(resId)

        val palette = processor.load(input)

        val task = TileTask(
            random = random,
            brush = this,
            priority = priority,
            resources = palette,
            drawable = drawable
        )

        // The same priority goes both into the task and into the render request.
        val req = requestQueue.render(priority, task)
        DimmableDrawable(req, false)
    }

    companion object
}
