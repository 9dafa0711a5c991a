package app.launcher

import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.animation.DecelerateInterpolator
import dralalio.launcher.ui.CloseAppAnimationView
import kotlinx.coroutines.android.awaitFrame

/**
 * The close-app animation (LauncherSetupCoroutine kind 18, launched by HomeActivity for a home
 * intent that carries source bounds, the job kept as the view's animationJob): the closing app,
 * drawn as a panel in the activity's background colour, shrinks from the whole view into the
 * source bounds while fading out. Each frame is recorded into the view's picture, which onDraw
 * plays back; at the end the view closes itself (close() detaches it on the next frame).
 */
suspend fun CloseAppAnimationView.playCloseAnimation() {
    val bounds = closeAppData.sourceBounds
    val duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toFloat()
    val interpolator = DecelerateInterpolator()
    val background = TypedValue()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = if (activity.theme.resolveAttribute(android.R.attr.colorBackground, background, true) &&
        background.type >= TypedValue.TYPE_FIRST_COLOR_INT && background.type <= TypedValue.TYPE_LAST_COLOR_INT
    ) background.data else Color.BLACK
    val location = IntArray(2)
    val rect = RectF()
    val start = awaitFrame()
    while (true) {
        val now = awaitFrame()
        val fraction = ((now - start) / 1_000_000f / duration).coerceIn(0f, 1f)
        val t = interpolator.getInterpolation(fraction)
        // The source bounds are screen coordinates; the picture is drawn in the view's own.
        getLocationOnScreen(location)
        val left = bounds.left - location[0].toFloat()
        val top = bounds.top - location[1].toFloat()
        rect.set(
            left * t,
            top * t,
            width + (left + bounds.width() - width) * t,
            height + (top + bounds.height() - height) * t
        )
        val radius = t * minOf(bounds.width(), bounds.height()) / 2f
        paint.alpha = ((1f - t) * 255).toInt()
        val canvas = picture.beginRecording(maxOf(width, 1), maxOf(height, 1))
        canvas.drawRoundRect(rect, radius, radius, paint)
        picture.endRecording()
        invalidate()
        if (fraction >= 1f) break
    }
    close()
}
