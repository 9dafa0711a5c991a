package app.launcher

import android.view.View
import android.view.ViewPropertyAnimator

/** Slide animations for swapping a text view's content. */
object AppUtils {
    private const val SLIDE_DURATION = 200L

    /** Slides the view's current content away by [distance] while fading it out. */
    fun slideIn(view: View, distance: Float): ViewPropertyAnimator =
        view.animate()
            .translationY(-distance)
            .alpha(0f)
            .setDuration(SLIDE_DURATION)

    /**
     * Brings the view's new content in from [initial] to its place while fading it in; with
     * [marquee] the view is selected at the end so long text scrolls.
     */
    fun slideOut(initial: Float, target: View, marquee: Boolean = false): ViewPropertyAnimator {
        target.translationY = initial
        target.alpha = 0f
        return target.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(SLIDE_DURATION)
            .withEndAction { if (marquee) target.isSelected = true }
    }
}
