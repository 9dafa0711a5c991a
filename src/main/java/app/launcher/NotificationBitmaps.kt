package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

/**
 * [text] drawn in white with [typeface] into a [size] x [size] bitmap, centred and as large as
 * fits: a notification's small icon showing a number (the system uses its alpha only).
 */
fun renderTextBitmap(text: String, typeface: Typeface, size: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = Color.WHITE
    paint.typeface = typeface
    paint.textAlign = Paint.Align.CENTER
    paint.textSize = size.toFloat()
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)
    // Scale the text down so its wider side fits the square.
    val largest = maxOf(bounds.width(), bounds.height())
    if (largest > size) {
        paint.textSize = size.toFloat() * size / largest
        paint.getTextBounds(text, 0, text.length, bounds)
    }
    val baseline = size / 2f - bounds.exactCenterY()
    Canvas(bitmap).drawText(text, size / 2f, baseline, paint)
    return bitmap
}
