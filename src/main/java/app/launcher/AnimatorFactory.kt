package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View

/**
 * The home screen's reveal after a theme change (HomeToggleAction branch 0, Android 13 and later,
 * once the recreated content root is laid out): the view starts covered by the theme colour, which
 * fades away over the medium animation time; the caller awaits the end before it lowers the
 * visible flag. [animations] is the container's animation settings the caller hands on.
 */
object AnimatorFactory {
    @JvmStatic
    fun create(activity: Activity, view: View, @Suppress("UNUSED_PARAMETER") animations: Animations, color: Int): Animator {
        val cover = ColorDrawable(color)
        cover.setBounds(0, 0, view.width, view.height)
        view.overlay.add(cover)
        val animator = ValueAnimator.ofInt(255, 0)
        animator.duration = activity.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        animator.addUpdateListener { cover.alpha = it.animatedValue as Int }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.overlay.remove(cover)
            }
        })
        animator.start()
        return animator
    }
}
