package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import kotlin.math.abs

/**
 * The coin's flight in CoinFlipAnimation.kt: thrown up at [velocity] (px/s) against [gravity]
 * (px/s²) it is in the air for 2·|v|/g seconds, turning at |v| degrees a second the way it was
 * thrown; [friction] stretches the flight in time (the system's animation duration scale). Update
 * listeners get the rotation in degrees; end listeners run once it has landed.
 */
class CoinFling(velocity: Float, gravity: Float, friction: Float) {
    private val airTime = 2.0f * abs(velocity) / gravity
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0.0f, velocity * airTime).apply {
        interpolator = LinearInterpolator()
        duration = (airTime * 1000.0f * friction).toLong()
    }

    fun addUpdateListener(listener: (Float) -> Unit) {
        animator.addUpdateListener { listener(it.animatedValue as Float) }
    }

    fun addEndListener(listener: () -> Unit) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener()
            }
        })
    }

    fun start() {
        animator.start()
    }
}
