package app.launcher

import android.animation.ValueAnimator
import dralalio.launcher.util.SwitchCaseException

/**
 * Fires haptic ticks at fixed points of an animation: each keyframe holds the fraction of the
 * animation's progress it starts at and the haptic (a ViewUpdater) played once the animation
 * passes it. next (an IntRef) is the index of the next keyframe to fire, so each fires once and in
 * order. Kind 2: FirstStartDialog's logo entrance, ticking on the logo view.
 */
class LogoFrameListener(
    val next: CalendarController,
    val keyframes: Array<Keyframe>,
    val owner: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            2 -> {
                val dialog = owner as FirstStartDialog
                val fraction = animation.animatedFraction
                while (next.owner < keyframes.size && fraction >= keyframes[next.owner].startFrame) {
                    (keyframes[next.owner].startValue as ViewUpdater).onClick(dialog.logoView)
                    next.owner++
                }
            }
            else -> throw SwitchCaseException(kind)
        }
    }
}
