package app.launcher

import java.util.Random
import kotlin.math.floor

/**
 * The grey noise NoiseIconLayer paints its texture from: 2-D gradient (Perlin) noise, a fine grain
 * at [grainScale] over a slow swell at [swellScale] (both in noise cells per pixel). The same
 * [seed] gives the same texture.
 */
class NoiseSampler(
    private val grainScale: Double,
    private val swellScale: Double,
    seed: Long,
) {
    private val permutation = IntArray(512)

    init {
        val random = Random(seed)
        val values = IntArray(256) { it }
        for (i in 255 downTo 1) {
            val j = random.nextInt(i + 1)
            val swap = values[i]
            values[i] = values[j]
            values[j] = swap
        }
        for (i in 0 until 512) {
            permutation[i] = values[i and 255]
        }
    }

    /** The opaque grey (ARGB) of the pixel at row [y], column [x]. */
    fun sample(y: Int, x: Int): Long {
        val grain = noise(x * grainScale, y * grainScale)
        val swell = noise(x * swellScale, y * swellScale)
        val value = ((grain * 0.6 + swell * 0.4) + 1.0) / 2.0
        val grey = (value.coerceIn(0.0, 1.0) * 255.0).toInt()
        return 0xFF000000L or (grey.toLong() shl 16) or (grey.toLong() shl 8) or grey.toLong()
    }

    /** Gradient noise at (x, y), in -1..1. */
    private fun noise(x: Double, y: Double): Double {
        val cellX = floor(x)
        val cellY = floor(y)
        val xi = cellX.toInt() and 255
        val yi = cellY.toInt() and 255
        val xf = x - cellX
        val yf = y - cellY
        val u = fade(xf)
        val v = fade(yf)
        val aa = permutation[permutation[xi] + yi]
        val ab = permutation[permutation[xi] + yi + 1]
        val ba = permutation[permutation[xi + 1] + yi]
        val bb = permutation[permutation[xi + 1] + yi + 1]
        val bottom = lerp(gradient(aa, xf, yf), gradient(ba, xf - 1, yf), u)
        val top = lerp(gradient(ab, xf, yf - 1), gradient(bb, xf - 1, yf - 1), u)
        return lerp(bottom, top, v)
    }

    private fun fade(t: Double): Double = t * t * t * (t * (t * 6 - 15) + 10)

    private fun lerp(a: Double, b: Double, t: Double): Double = a + t * (b - a)

    private fun gradient(hash: Int, x: Double, y: Double): Double = when (hash and 3) {
        0 -> x + y
        1 -> -x + y
        2 -> x - y
        else -> -x - y
    }
}
