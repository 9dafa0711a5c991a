package app.launcher

import android.content.Context
import android.graphics.Paint
import androidx.core.content.res.getColorOrThrow
import dralalio.launcher.R

/**
 * The Anycons "theme colours" palette: the stroke, fill and background colours of the theme the
 * icons are drawn in (the three theme colours the Hatching style reads), the same for every icon.
 * [kind] is the style that asked for it (0 Bright, 1 Watercolor, 2 Outline chroma, 3 Dots, 4 the
 * Sticker fill, as PaletteComponent's 4).
 */
class ThemedPalette private constructor(private val context: Context, @JvmField val kind: Int) : BrushShape, StickerFill {

    /** The palette of [provider]'s themed context, for the style [kind]. */
    constructor(provider: AnyconsIconProvider, kind: Int) : this(provider.context, kind)

    /** The Sticker style's fill in the theme colours of [context]. */
    constructor(context: Context) : this(context, 4)

    /** Read once from the theme; a theme attribute that holds no colour throws here. */
    private val palette: ColorPalette by lazy {
        val attributes = context.obtainStyledAttributes(
            intArrayOf(R.attr.accent1_0900, R.attr.neutral2_0000, R.attr.neutral2_0050))
        try {
            ColorPalette(
                attributes.getColorOrThrow(0),
                attributes.getColorOrThrow(1),
                attributes.getColorOrThrow(2),
            )
        } finally {
            attributes.recycle()
        }
    }

    override suspend fun load(source: IconShape): ColorPalette = palette

    override suspend fun strokeColor(source: IconShape): Int = palette.stroke

    override suspend fun fillPaint(source: IconShape, size: Int): Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = palette.fill }
}
