/*
 * Builds launcher icons in a marble style: the constructor picks a color set from the marble
 * palette and wraps it in a ProxyHandler, and createDrawable reads that set back to tint the
 * foreground and drive an IconDrawRenderer. The renderer draws through a PixelCanvas into a single
 * layer. That layer becomes the background of an IconDrawable clipped by the given path.
 */
package app.launcher

import android.content.Context
import android.graphics.Path
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Marble$ColorPalette` as ColorPalette
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth
import app.launcher.ColorPalette as ColorSet
import java.util.Random

class MarbleIconLayer(
    context: Context,
    marble: MarbleStyle,
    oklch: Oklch,
    private val path: Path,
) : Brush {

    @JvmField val context: Context
    val fillThemeContext: ContextThemeWrapper
    private val pixelCanvas: PixelCanvas
    @JvmField var shadowBuilder: ShadowBuilder? = null

    private val proxy: ProxyHandler

    init {
        // For the fixed palettes the input color is ignored; only THEME_COLORS derives its color
        // from oklch.
        val colors = when (marble.colorPalette) {
            ColorPalette.WHITE -> {
                val color = Oklch(1.0, 0.17, 0.0).toArgb()
                val greyDark = androidx.core.content.ContextCompat.getColor(context, R.color.grey_dark)
                ColorSet(greyDark, color, color)
            }
            ColorPalette.BLACK -> {
                val color = Oklch(0.05, 0.17, 0.0).toArgb()
                // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                ColorSet(-1, color, color)
            }
            ColorPalette.THEME_COLORS -> {
                val themeColor = if (oklch.isNearlyGray()) {
                    Oklch.copy(oklch, 0.6, 0.0, 0.0, 6)
                } else {
                    val hue = oklch.hue
                    // Yellowish hues get a lighter shade
                    if (hue in 60.0..120.0) {
                        // A colorful input keeps its hue with chroma 0.17, so hue 90 gives
                        // lightness 0.75 while hue 200 falls through to 0.6.
                        Oklch(0.75, 0.17, hue)
                    } else {
                        Oklch(0.6, 0.17, hue)
                    }
                }
                val color = themeColor.toArgb()
                ColorSet(-1, color, color)
            }
        }
        proxy = ProxyHandler(2, colors)
    }

    @JvmField val overlayTexture = BitmapUtils.wrapResult(
        context.getDrawable(R.drawable.anycons_tex_marble_overlay_q92),
        0,
        3
    )

    @JvmField var lastPaletteIndex = -1

    init {
        // Kotlin runs this init after the first init block and the property initializers above.
        // The stroke-width context set here is the one createDrawable loads drawables from, while
        // fillThemeContext wraps the plain constructor context.
        this.context = DEFAULT_STROKE_WIDTH.getStrokeContext(context)
        this.fillThemeContext = ContextThemeWrapper(context, R.style.AnyconsCompleteFill)
        this.pixelCanvas = PixelCanvas(4)
    }

    override suspend fun createDrawable(
        foregroundResId: Int,
        renderState: IconShape,
        drawSize: Int,
        random: Random,
    ): Any {
        // The cast holds only because init stored a ColorSet as the proxy target.
        val colors = proxy.target as ColorSet

        val foreground = context.getDrawable(foregroundResId)
        BitmapUtils.applyTint(foreground, colors.stroke)

        val canvasRenderer =
            IconDrawRenderer(
                random,
                this,
                drawSize,
                colors,
                foregroundResId,
                foreground
            )
        val layer =
            pixelCanvas.render(
                drawSize = drawSize,
                drawRenderer = canvasRenderer
            )
        // The tinted foreground went to the renderer, so no separate foreground is returned.
        return IconDrawable(
            background = layer,
            foreground = null,
            iconBack = false,
            iconMask = path
        )
    }

    companion object {
        val DEFAULT_STROKE_WIDTH = AnyconsStrokeWidth.W17
    }
}
