package app.launcher

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import androidx.core.graphics.ColorUtils

/** Colour sums and contrast fixes on ARGB ints. */
object ColorMath {

    /** The mean colour of the bitmap's pixels inside the rect (clipped to the bitmap). */
    @JvmStatic
    fun averageColor(bitmap: Bitmap, rect: Rect): Int {
        val area = Rect(rect)
        if (!area.intersect(0, 0, bitmap.width, bitmap.height) || area.isEmpty) {
            return Color.TRANSPARENT
        }
        val width = area.width()
        val pixels = IntArray(width * area.height())
        bitmap.getPixels(pixels, 0, width, area.left, area.top, width, area.height())
        var a = 0L
        var r = 0L
        var g = 0L
        var b = 0L
        for (pixel in pixels) {
            a += Color.alpha(pixel)
            r += Color.red(pixel)
            g += Color.green(pixel)
            b += Color.blue(pixel)
        }
        val count = pixels.size
        return Color.argb((a / count).toInt(), (r / count).toInt(), (g / count).toInt(), (b / count).toInt())
    }

    /**
     * The colour nearest to [color] whose contrast with [other] reaches [minRatio]. Mode 1 looks
     * for a darker colour (against a light one), mode 2 for a lighter one (against a dark one).
     * [isForeground] says which of the two is drawn on top of the other.
     */
    @JvmStatic
    fun ensureContrast(color: Int, other: Int, mode: Int, isForeground: Boolean, minRatio: Double): Int {
        val fg = if (isForeground) color else other
        val bg = if (isForeground) other else color
        if (contrast(fg, bg) >= minRatio) {
            return color
        }
        val lab = DoubleArray(3)
        ColorUtils.colorToLAB(color, lab)
        val alpha = Color.alpha(color)
        // Binary search on the L channel between the colour's own lightness and the end of the
        // chosen direction.
        var low = if (mode == 2) lab[0] else 0.0
        var high = if (mode == 2) 100.0 else lab[0]
        val a = lab[1]
        val b = lab[2]
        var step = 0
        while (step < 15 && high - low > 0.00001) {
            val l = (low + high) / 2.0
            val candidate = ColorUtils.setAlphaComponent(ColorUtils.LABToColor(l, a, b), alpha)
            val ratio = if (isForeground) contrast(candidate, other) else contrast(other, candidate)
            if (mode == 2) {
                if (ratio > minRatio) high = l else low = l
            } else {
                if (ratio > minRatio) low = l else high = l
            }
            step++
        }
        val l = if (mode == 2) high else low
        return ColorUtils.setAlphaComponent(ColorUtils.LABToColor(l, a, b), alpha)
    }

    private fun contrast(foreground: Int, background: Int): Double {
        val opaqueBackground = ColorUtils.setAlphaComponent(background, 255)
        val composed = ColorUtils.compositeColors(foreground, opaqueBackground)
        return ColorUtils.calculateContrast(composed, opaqueBackground)
    }
}

/** A colour in HSL, for lightness steps. */
class ColorShade private constructor(private val hsl: FloatArray, private val alpha: Int) {

    /** Lowers the lightness by [amount] (0..1). */
    fun darken(amount: Double): ColorShade {
        val next = hsl.copyOf()
        next[2] = (next[2] - amount.toFloat()).coerceIn(0f, 1f)
        return ColorShade(next, alpha)
    }

    fun toArgb(): Int = ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), alpha)

    companion object {
        @JvmStatic
        fun of(color: Int): ColorShade {
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(color, hsl)
            return ColorShade(hsl, Color.alpha(color))
        }
    }
}
