package app.launcher

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/** Animation steps the purchase screens run one after another. */

suspend fun PurchaseScreen.awaitDelay(millis: Long) {
    delay(millis)
}

/** Starts the animation and returns when it has ended; cancelling the caller cancels it. */
suspend fun PurchaseScreen.awaitAnimator(animator: ViewPropertyAnimator) {
    animator.awaitAnimationEnd()
}

/** Returns when this view animation has ended; cancelling the caller cancels the animation. */
suspend fun ViewPropertyAnimator.awaitAnimationEnd() {
    suspendCancellableCoroutine { continuation ->
        withEndAction { if (continuation.isActive) continuation.resume(Unit) }
        continuation.invokeOnCancellation { cancel() }
        start()
    }
}

/** Returns when the spring has settled (at once when it is not running). */
suspend fun PurchaseScreen.awaitSpring(spring: SpringAnimation) {
    if (!spring.isRunning) return
    suspendCancellableCoroutine { continuation ->
        val listener = object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
                spring.removeEndListener(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
        spring.addEndListener(listener)
        continuation.invokeOnCancellation { spring.removeEndListener(listener) }
    }
}

/**
 * Shows the view by fading it in while it rises into place (AnimationHelper's fade-in from below);
 * with [increaseElevation] it also lifts to its elevation. The animation is returned.
 */
fun PurchaseScreen.fadeInFromBelow(cardView: View, increaseElevation: Boolean): ViewPropertyAnimator {
    cardView.visibility = View.VISIBLE
    val animator = AnimationHelper.fadeInFromBelow(cardView, false)
    if (increaseElevation) {
        cardView.translationZ = 0f
        animator.translationZ(cardView.elevation)
    }
    return animator
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Gives the spring its force: the stiffness and the damping ratio. */
fun SpringAnimation.setupSpringAnimation(stiffness: Float, dampingRatio: Float) {
    spring = SpringForce().setStiffness(stiffness).setDampingRatio(dampingRatio)
}

/** Runs [block] once, after the view's next layout pass. */
fun View.onGlobalLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/** The colour the theme gives the attribute. */
fun Context.themeAttr(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

/** Plays the haptic effect for the view. */
operator fun ViewUpdater.invoke(view: View) {
    onClick(view)
}

/** The purchase date shown as "member since", in the user's locale (e.g. "March 4, 2021"). */
fun formatTimestamp(millis: Long): String =
    java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(java.util.Date(millis))
