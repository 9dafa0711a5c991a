package app.launcher

import android.view.View
import android.view.ViewPropertyAnimator

/** Slide animations for swapping a text view's content (AnimationHelper's slides). */
object AppUtils {
    /** Slides the view's current content away sideways by [distance] while fading it out. */
    fun slideIn(view: View, distance: Float): ViewPropertyAnimator =
        AnimationHelper.slideIn(view, x = distance)

    /**
     * Brings the view's new content in from the other side of [initial] while fading it in; with
     * [marquee] the view is selected at the end so long text scrolls.
     */
    fun slideOut(initial: Float, target: View, marquee: Boolean = false): ViewPropertyAnimator {
        val animator = AnimationHelper.slideOut(target, x = initial)
        if (marquee) {
            animator.withEndAction { target.isSelected = true }
        }
        return animator
    }
}
