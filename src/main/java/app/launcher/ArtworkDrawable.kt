package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The now-playing tile's artwork: draws [artwork] centre-cropped into its bounds. A changed
 * artwork either replaces the old one at once or slides in over it (from the end side, or from the
 * start side when [updateArtwork] is told to run in reverse).
 */
class ArtworkDrawable : Drawable() {
    /** The bitmap shown now (NowPlayingItem compares it with the item's artwork before rebinding). */
    @JvmField var artwork: Bitmap? = null
    private var artworkKey: Any? = null
    private var previous: Bitmap? = null
    private var progress = 1f
    private var reverse = false
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val src = Rect()
    private val dst = Rect()

    /**
     * Shows [bitmap] as the artwork identified by [key]; returns once it is fully shown. With
     * [animate], a different artwork slides in over the old one.
     */
    suspend fun updateArtwork(bitmap: Bitmap?, key: Any?, animate: Boolean, reverse: Boolean) {
        animator?.cancel()
        val old = artwork
        val changed = bitmap !== old && (key == null || key != artworkKey)
        artwork = bitmap
        artworkKey = key
        this.reverse = reverse
        if (!animate || !changed || old == null || bounds.isEmpty) {
            previous = null
            progress = 1f
            invalidateSelf()
            return
        }
        previous = old
        progress = 0f
        suspendCancellableCoroutine<Unit> { cont ->
            val slide = ValueAnimator.ofFloat(0f, 1f)
            slide.duration = SLIDE_DURATION_MS
            slide.addUpdateListener {
                progress = it.animatedValue as Float
                invalidateSelf()
            }
            slide.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    previous = null
                    progress = 1f
                    invalidateSelf()
                    if (cont.isActive) cont.resume(Unit)
                }
            })
            cont.invokeOnCancellation { slide.cancel() }
            animator = slide
            slide.start()
        }
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val direction = if (reverse) -1 else 1
        val old = previous
        if (old != null) {
            drawCropped(canvas, old, (-progress * width * direction).toInt())
        }
        val current = artwork ?: return
        drawCropped(canvas, current, ((1f - progress) * width * direction).toInt())
    }

    private fun drawCropped(canvas: Canvas, bitmap: Bitmap, offsetX: Int) {
        val width = bounds.width()
        val height = bounds.height()
        if (width <= 0 || height <= 0) return
        // Centre crop: the largest part of the bitmap with the bounds' aspect ratio.
        val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val cropW = (width / scale).toInt().coerceAtMost(bitmap.width)
        val cropH = (height / scale).toInt().coerceAtMost(bitmap.height)
        val left = (bitmap.width - cropW) / 2
        val top = (bitmap.height - cropH) / 2
        src.set(left, top, left + cropW, top + cropH)
        dst.set(bounds)
        dst.offset(offsetX, 0)
        canvas.save()
        canvas.clipRect(bounds)
        canvas.drawBitmap(bitmap, src, dst, paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val SLIDE_DURATION_MS = 300L
    }
}
