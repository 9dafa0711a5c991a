package app.launcher

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An inline icon in text, as tall as the text at [verticalAlignment] 1.8 (scaled in proportion
 * for other values) and centred on the line's text: on the middle of ascent and descent when [shiftDown], else on the middle of the
 * lower-case letters above the baseline.
 */
class CenteredImageSpan(
    drawable: Drawable,
    private val verticalAlignment: Float,
    private val shiftDown: Boolean,
) : ImageSpan(drawable) {

    private fun sizeFor(paint: Paint): Int = (paint.textSize * verticalAlignment / 1.8f).toInt().coerceAtLeast(1)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val size = sizeFor(paint)
        drawable.setBounds(0, 0, size, size)
        if (fm != null) {
            val metrics = paint.fontMetricsInt
            fm.ascent = metrics.ascent
            fm.descent = metrics.descent
            fm.top = metrics.top
            fm.bottom = metrics.bottom
        }
        return size
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val size = sizeFor(paint)
        val icon = drawable
        icon.setBounds(0, 0, size, size)
        val metrics = paint.fontMetrics
        val center = if (shiftDown) y + (metrics.ascent + metrics.descent) / 2f else y - paint.textSize * 0.25f
        canvas.save()
        canvas.translate(x, center - size / 2f)
        icon.draw(canvas)
        canvas.restore()
    }

    companion object
}
