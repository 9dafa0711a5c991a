/*
 * Shows a looping Lottie confetti overlay that fades in over the activity's content root, updates
 * the repository's widget head-number visibility on the helper's dispatcher, and then fades the
 * overlay out and removes it. When show is false, no view is created and only the visibility
 * update runs. ConfettiAnimationCoroutine wraps the same call as a suspend lambda object so it can
 * be passed where a CoroutineScope block is expected.
 */
package app.launcher

import app.launcher.Interpolators.hideInterpolator
import app.launcher.Interpolators.showInterpolator
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConfettiLayoutParams
import android.widget.ImageView
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.withContext

suspend fun animateConfetti(
    show: Boolean,
    uiHolder: HomeLayoutHelper,
    key: Int,
    label: String
) {
    val context = uiHolder.activity
    // The view is created, added and fully faded in before the repository call, so the confetti is
    // already visible when the visibility changes.
    val animationView = if (show) {
        val colorResolver = ConfettiColorResolver(4)
        LottieAnimationView(context).apply {
            // The resolver is built with 4, and indices 0 to 3 each tint one colour keypath under
            // SmallConfetti.
            addConfettiColor(colorResolver.resolve(context, 0).value, "SmallConfetti", "BlueConfetti", "**")
            addConfettiColor(colorResolver.resolve(context, 1).value, "SmallConfetti", "RedConfetti", "**")
            addConfettiColor(colorResolver.resolve(context, 2).value, "SmallConfetti", "GreenConfetti", "**")
            addConfettiColor(colorResolver.resolve(context, 3).value, "SmallConfetti", "YellowConfetti", "**")
            setAnimation(R.raw.animation_confetti)
            // A count of -1 makes Lottie repeat indefinitely, so the view keeps playing until it
            // is removed below.
            repeatCount = -1
            scaleType = ImageView.ScaleType.CENTER_CROP
            playAnimation()
            // Starting transparent lets the fade below go from 0 to 1.
            alpha = 0f
        }.also {
            context.contentRoot.addView(it, ConfettiLayoutParams(0, 0).apply {
                leftMargin = 0
                topMargin = 0
                rightMargin = 0
                bottomMargin = 0
            })
            val anim = it.animate().alpha(1f)
                .setInterpolator(showInterpolator)
                .setDuration(2000)
            // Suspends until the fade ends, so the repository update waits about 2000 ms.
            anim.awaitEnd()
        }
    } else null

    // Only the repository call moves to the helper's dispatcher, and the function resumes on the
    // caller's context afterwards.
    withContext(uiHolder.dispatcher) {
        uiHolder.repository.setWidgetHeadNumbersVisibility(show)
    }

    // The view is null when show is false, so the fade-out and removal are skipped.
    animationView?.let {
        val anim = it.animate().alpha(0f)
            .setInterpolator(hideInterpolator)
            .setDuration(2000)
        anim.awaitEnd()
        context.contentRoot.removeView(it)
    }
}

/**
 * [animateConfetti] as the coroutine block the arcade game's result launches from Java
 * (new ConfettiAnimationCoroutine(newHighScore, helper, count, message, null)).
 */
class ConfettiAnimationCoroutine(
    private val show: Boolean,
    private val uiHolder: HomeLayoutHelper,
    private val key: Int,
    private val label: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = animateConfetti(show, uiHolder, key, label)
}
