package app.launcher

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/** The easing of [ViewRotationAction]'s turn, made once on first use. */
object RotationInterpolator {
    @JvmStatic
    val value: TimeInterpolator by lazy { FastOutSlowInInterpolator() }
}

/**
 * Follows [ViewRotationAction]'s turn around the Y axis: each time the image passes edge-on (90°,
 * 270°), [faces] counts the half-turn and the shown icon is swapped with the one kept in the
 * action's result (title and label icon take turns); the back face is mirrored back so it reads
 * the right way. Without a second icon nothing is swapped.
 */
class RotationUpdateListener(
    private val faces: CalendarController,
    private val action: ViewRotationAction,
    private val image: ImageView,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val face = ((image.rotationY + 90.0f) / 180.0f).toInt()
        if (face == faces.owner) return
        faces.owner = face
        val other = action.result ?: return
        action.result = image.drawable as? BitmapIconDrawable
        image.setImageDrawable(other)
        image.scaleX = if (face % 2 == 0) 1.0f else -1.0f
    }
}

/**
 * Ends [ViewRotationAction]'s turn: the image stands at 0° unmirrored and the action may turn
 * again on its next bind.
 */
class RotationEndAction(
    private val action: ViewRotationAction,
    private val faces: CalendarController,
    private val image: ImageView,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        image.rotationY = 0.0f
        image.scaleX = 1.0f
        faces.owner = 0
        action.animator = null
        action.isRotating = false
    }
}
