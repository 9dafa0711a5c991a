package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

/**
 * A brush's off-screen canvas and the paint its draw steps share (built with [paintFlags]). A
 * render points the canvas at a new square bitmap, runs one draw step on it and detaches it again.
 */
class PixelCanvas(paintFlags: Int) {
    @JvmField val canvas = Canvas()
    @JvmField val paint = Paint(paintFlags)

    /** Draws [drawRenderer] into a new [drawSize] square layer and returns that layer. */
    @Synchronized
    fun render(drawSize: Int, drawRenderer: DrawOperation): Drawable {
        val layer = Bitmap.createBitmap(drawSize, drawSize, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(layer)
        try {
            drawRenderer.draw(CanvasRenderer(this, drawSize))
        } finally {
            canvas.setBitmap(null)
        }
        return BitmapIconDrawable(layer)
    }
}
