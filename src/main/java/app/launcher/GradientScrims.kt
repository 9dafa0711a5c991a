package app.launcher

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.util.LruCache
import kotlin.math.abs

/** Scrim drawables already built, keyed by a hash of their colour, steps, angle and start. */
object GradientScrims {
    @JvmField
    val cache = LruCache<Int, Drawable>(16)
}

/**
 * Linear gradient through the stops, along the direction (cos, sin) and across the whole shape:
 * the first stop at the side the direction leaves from, the last at the side it points to (y
 * upwards, as in the angle).
 */
class ScrimShaderFactory(
    private val cos: Float,
    private val sin: Float,
    private val colors: IntArray,
    private val positions: FloatArray,
) : ShapeDrawable.ShaderFactory() {
    override fun resize(width: Int, height: Int): Shader {
        val centerX = width / 2f
        val centerY = height / 2f
        // Half the length of the shape's projection on the direction.
        val half = (abs(cos) * width + abs(sin) * height) / 2f
        return LinearGradient(
            centerX - cos * half, centerY + sin * half,
            centerX + cos * half, centerY - sin * half,
            colors, positions, Shader.TileMode.CLAMP,
        )
    }
}
