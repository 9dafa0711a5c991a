package app.launcher

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConfettiLayoutParams
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R

suspend fun rippleReveal(anchorView: View, radius: Float, duration: Long, style: Int) {
    // Throws ClassCastException if the anchor is not attached directly to a ViewGroup.
    val root = anchorView.parent as ViewGroup
    val layoutParams = ConfettiLayoutParams(0, 0).apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        leftMargin = 0
        topMargin = 0
        rightMargin = 0
        bottomMargin = 0
    }
    val confettiView = RevealView(anchorView.context)

    // Calculate the center of the anchor view as the starting point for the animation.
    val centerX = anchorView.x + anchorView.width / 2f
    val centerY = anchorView.y + anchorView.height / 2f

    // Create a shader using the RippleShaderBuilder.
    val rippleShaderBuilder = RippleShaderBuilder(style).apply {
        // Set the color of the ripple effect, which is based on a primary color from the context's theme, with some transparency.
        val color = CalendarDateUtils.resolveColor(confettiView.context, R.attr.primaryColorAgainstWhite)
        // Half opacity: 255 * 0.5 = 127.5, truncated to 127 (0x7F), then placed in the top byte
        // over the theme color's RGB bits.
        val alpha = (255 * 0.5f).toInt().coerceIn(0, 255)
        setColor(alpha shl 24 or (color and 0xFFFFFF))
        setMinRadius(0f)
        build()
        gradient.setStops(RippleShaderBuilder.SizeAtProgress(0f, 0f, 0f), RippleShaderBuilder.SizeAtProgress(1f, radius, radius))
        setCenter(centerX, centerY)
    }
    confettiView.centerX = centerX
    confettiView.centerY = centerY

    // Set the shape of the reveal view to the ripple shader.
    confettiView.shape = rippleShaderBuilder

    // Get the animator from the reveal view.
    val animator = confettiView.animator

    // Set the duration of the animation.
    animator.duration = duration

    // Set the shader of the paint to the ripple shader builder, which defines the visual effect of the ripples.
    confettiView.paint.shader = rippleShaderBuilder

    // Add the reveal view to the root view, making it visible on the screen.
    root.addView(confettiView, layoutParams)

    // Start the animation with an update listener unless it is already running.
    if (!animator.isRunning) {
        // The seed is drawn once per start, so every frame of one reveal shares the same random
        // pattern.
        val seed = kotlin.random.Random.nextInt()
        animator.addUpdateListener(RippleUpdateListener(confettiView, seed))
        animator.start()
    }

    // Wait for the animation to finish, then remove the overlay again.
    try {
        animator.awaitAnimation()
    } finally {
        // The overlay is removed once awaitAnimation returns, or when the coroutine is cancelled
        // or the await throws.
        root.removeView(confettiView)
    }
}

/**
 * The launch block SuspendLauncherTask (kind 23) starts from Java: runs [rippleReveal] from the
 * anchor view. The completion argument of the Java form is unused: the launching coroutine
 * supplies its own.
 */
class RippleRevealContinuation(
    private val anchorView: View,
    private val radius: Float,
    private val duration: Long,
    private val style: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        rippleReveal(anchorView, radius, duration, style)
    }
}
