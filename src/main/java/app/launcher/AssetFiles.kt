package app.launcher

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import coil3.fetch.SourceFetchResult
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

/** Radius in pixels of the box blur a blurred asset gets (three passes approximate a Gaussian). */
private const val ASSET_BLUR_RADIUS = 24

/**
 * Writes a downloaded asset (AssetDownloader.downloadAsset) to [target], which must not exist yet
 * (kotlin.io.FileAlreadyExistsException otherwise). With [blur] the asset is decoded as an image,
 * blurred and stored as PNG; otherwise its bytes are copied as they are.
 */
fun SourceFetchResult.writeTo(target: File, blur: Boolean) {
    if (target.exists()) throw FileAlreadyExistsException(target)
    source.use { image ->
        if (!blur) {
            image.source().use { input -> target.sink().buffer().use { it.writeAll(input) } }
            return
        }
        val bitmap = image.source().use { BitmapFactory.decodeStream(it.inputStream()) }
            ?: throw IOException("The asset is not an image: ${target.name}")
        val blurred = boxBlur(bitmap, ASSET_BLUR_RADIUS)
        target.outputStream().use { blurred.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Three horizontal and vertical box-blur passes of [radius] over a copy of [source]. */
private fun boxBlur(source: Bitmap, radius: Int): Bitmap {
    val width = source.width
    val height = source.height
    val pixels = IntArray(width * height)
    source.getPixels(pixels, 0, width, 0, 0, width, height)
    val scratch = IntArray(pixels.size)
    repeat(3) {
        blurLines(pixels, scratch, width, height, radius, horizontal = true)
        blurLines(scratch, pixels, width, height, radius, horizontal = false)
    }
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    result.setPixels(pixels, 0, width, 0, 0, width, height)
    return result
}

/** Averages each channel over a window of 2 * radius + 1 pixels along rows or columns. */
private fun blurLines(input: IntArray, output: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
    val lines = if (horizontal) height else width
    val length = if (horizontal) width else height
    for (line in 0 until lines) {
        fun index(position: Int): Int {
            val clamped = position.coerceIn(0, length - 1)
            return if (horizontal) line * width + clamped else clamped * width + line
        }
        var a = 0; var r = 0; var g = 0; var b = 0
        for (offset in -radius..radius) {
            val color = input[index(offset)]
            a += color ushr 24; r += (color shr 16) and 0xFF; g += (color shr 8) and 0xFF; b += color and 0xFF
        }
        val window = 2 * radius + 1
        for (position in 0 until length) {
            output[index(position)] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
            val leaving = input[index(position - radius)]
            val entering = input[index(position + radius + 1)]
            a += (entering ushr 24) - (leaving ushr 24)
            r += ((entering shr 16) and 0xFF) - ((leaving shr 16) and 0xFF)
            g += ((entering shr 8) and 0xFF) - ((leaving shr 8) and 0xFF)
            b += (entering and 0xFF) - (leaving and 0xFF)
        }
    }
}
