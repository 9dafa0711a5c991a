/*
 * Renders noise-textured icons from a square noise bitmap that is cached across calls and rebuilt
 * only when a larger icon is requested. Each call paints a random region of that bitmap in the
 * fill color over the background color, into a fresh layer. The shared canvas is bound to that
 * layer for the draw and unbound afterwards. The foreground, tinted with the stroke color, sits on
 * top at 62% alpha, and the path becomes the icon mask.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import java.util.Random

class NoiseIconLayer(
    context: Context,
    brushConfig: BrushConfig,
    private val path: Path,
) : Brush {

    private val context: Context
    private val config: BrushShape

    // Noise texture, rebuilt when an icon larger than its width is requested
    private var mNoiseSource: Bitmap? = null

    private val taskQueue = PixelCanvas(4)

    init {
        this.context = brushConfig.width.getStrokeContext(context)
        this.config = brushConfig.shape
    }

    override suspend fun createDrawable(
        foregroundResId: Int,
        renderState: IconShape,
        drawSize: Int,
        random: Random,
    ): Any {
        // This shadows the field, so the colors for this call come from the shape loaded for this
        // render state.
        val config = config.load(renderState)

        val foreground = context.getDrawable(foregroundResId)

        var noiseSource = mNoiseSource
        if (noiseSource == null || noiseSource.width < drawSize) {
            // The texture is 4.5 times the draw size, so drawSize 100 gives 450. Later requests up
            // to 450 reuse it, while a request for 500 rebuilds it at 2250.
            val noiseSourceSize = (drawSize * 3 * 1.5f).toInt()

            // Both factors shrink as the texture grows: at 450 pixels they are 60/450 ≈ 0.133 and
            // 3.9/450 ≈ 0.0087.
            val sampler =
                NoiseSampler(
                    60.0 * (1 / noiseSourceSize.toDouble()),
                    3.9000000000000004 *
                            (1 / noiseSourceSize.toDouble()),
                    1L
                )

            val bitmap = Bitmap.createBitmap(
                /* width = */ noiseSourceSize,
                /* height = */ noiseSourceSize,
                /* config = */ Bitmap.Config.ARGB_8888
            )
            val minIdx = 0
            val maxIdx = noiseSourceSize
            val range =
                minIdx until maxIdx

            val brightness = IntArray(noiseSourceSize * noiseSourceSize)
            var index = 0
            for (y in range) {
                for (x in range) {
                    // The array is filled row by row with x varying fastest, which matches the
                    // stride given to setPixels, and each sample is used directly as an ARGB
                    // pixel.
                    brightness[index++] = sampler.sample(y, x).toInt()
                }
            }
            bitmap.setPixels(
                /* pixels = */ brightness,
                /* offset = */ 0,
                /* stride = */ noiseSourceSize,
                /* x = */ 0,
                /* y = */ 0,
                /* width = */ noiseSourceSize,
                /* height = */ noiseSourceSize
            )
            noiseSource = bitmap
            mNoiseSource = bitmap
        }
        BitmapUtils.applyTint(foreground, config.stroke)

        val canvas = taskQueue.canvas as Canvas
        val layer =
            Bitmap.createBitmap(
                /* width = */ drawSize,
                /* height = */ drawSize,
                /* config = */ Bitmap.Config.ARGB_8888
            )
        // The canvas is shared across calls, so it is pointed at the new layer here and detached
        // at the end.
        canvas.setBitmap(layer)
        val canvasRenderer = CanvasRenderer(taskQueue, drawSize)
        val dynamicSourceXY =
            CanvasRenderer.pickRegion(
                random,
                noiseSource,
                3, 3,
                true
            )

        // The background is drawn first so the noise region drawn next lands on top of it.
        canvas.drawColor(config.background)
        CanvasRenderer.drawInRegion(canvasRenderer,
            random,
            true,
            ShowPromptAction(
                config.fill,
                1,
                noiseSource,
                dynamicSourceXY,
            )
        )
        canvas.setBitmap(null)
        return IconDrawable(
            background = BitmapIconDrawable(layer),
            foreground = AlphaDrawable(foreground, 0.62f),
            iconBack = false,
            iconMask = path
        )
    }

    companion object
}
