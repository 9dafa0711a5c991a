package app.launcher

import android.os.VibrationEffect

/**
 * The steps of a composed haptic effect, handed to Registry.createHapticEffect (ViewUpdater runs
 * it on the composition's AnimationTarget). The coin flip (CoinFlipAnimation.kt) plays [flip] when
 * the coin is thrown and [landing] when it comes down, both as strong as the throw, and [tick]
 * when it turns back. A kind with no steps here composes nothing, so ViewUpdater plays its mode's
 * plain haptic instead (FirstStartDialog's kinds 14-16).
 */
class HapticPattern @JvmOverloads constructor(
    private val kind: Int,
    private val strength: Float = 1.0f,
) : (AnimationTarget) -> Unit {

    override fun invoke(target: AnimationTarget) {
        when (kind) {
            FLIP -> target.animate(strength, VibrationEffect.Composition.PRIMITIVE_SPIN, 0)
            LANDING -> target.animate(strength, VibrationEffect.Composition.PRIMITIVE_THUD, 0)
            TICK -> target.animate(1.0f, VibrationEffect.Composition.PRIMITIVE_TICK, 0)
        }
    }

    companion object {
        private const val FLIP = 0
        private const val LANDING = 1
        private const val TICK = 2

        fun flip(strength: Float) = HapticPattern(FLIP, strength)

        fun landing(strength: Float) = HapticPattern(LANDING, strength)

        fun tick() = HapticPattern(TICK)
    }
}
