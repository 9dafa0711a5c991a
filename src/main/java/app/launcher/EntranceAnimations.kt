package app.launcher

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * How the views of an entrance sequence come in: each rises [offsetDp] dp while it fades in
 * (PurchaseLockedView: StaggerSpec(20)).
 */
class StaggerSpec(val offsetDp: Int)

/**
 * The purchase screen's entrance animator: hands out sequences that bring views in one after the
 * other (the caller paces them), each from an offset back to its place while it fades in.
 */
class DefaultEntranceAnimator(val context: Context) {

    /**
     * A sequence whose views come in from [direction] (2: from below, moving up; any other value:
     * from above, moving down) by [spec]'s offset.
     */
    fun createSequence(direction: Int, spec: StaggerSpec): Sequence {
        val offset = spec.offsetDp * context.resources.displayMetrics.density
        return Sequence(if (direction == 2) offset else -offset)
    }

    class Sequence(val offsetY: Float) {
        /** Starts [view] at the offset and animates it to its place, fully opaque and unscaled. */
        fun animate(view: View) {
            view.translationY = offsetY
            view.animate()
                .alpha(1f)
                .translationY(0f)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(Interpolators.enterInterpolator)
                .setDuration(ENTRANCE_DURATION)
                .start()
        }
    }

    companion object {
        const val ENTRANCE_DURATION = 400L
    }
}

/** The entrance animator of the purchase screens shown in this activity. */
val PurchaseProActivity.entranceAnimator: DefaultEntranceAnimator
    get() = DefaultEntranceAnimator(this)

object ViewAnimations {
    /**
     * Puts [view] where an entrance starts: transparent, and slightly shrunk when [grow] is set
     * (the logo grows into place; texts only move).
     */
    @JvmStatic
    fun prepareForEntrance(view: View, grow: Boolean) {
        view.animate().cancel()
        view.alpha = 0f
        if (grow) {
            view.scaleX = ENTRANCE_SCALE
            view.scaleY = ENTRANCE_SCALE
        }
    }

    const val ENTRANCE_SCALE = 0.8f
}

/**
 * The list's fall-down layout animation: the list becomes visible as its rows start falling in,
 * and when the last row has landed the listener removes itself, has [motionLayout] read its
 * children again (rebuildScene: the header views it moves on scroll now hold their final alpha,
 * scale and place, not the hidden start values it took at setup) and resumes [continuation] (the
 * entrance goes on with the background).
 */
class FallDownAnimationListener(
    val recyclerView: RecyclerView,
    val motionLayout: MotionLayout,
    val animator: DefaultEntranceAnimator,
    val continuation: Continuation<Unit>,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        recyclerView.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animation) {
        recyclerView.layoutAnimationListener = null
        motionLayout.rebuildScene()
        continuation.resume(Unit)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
