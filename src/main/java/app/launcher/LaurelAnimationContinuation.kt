/*
 * Depending on variant, either starts a redraw animator on a laurel shader view (variant 0) or
 * renders the laurel drawable (1) or its reflection (any other value) into a bitmap of the given
 * size.
 */
package app.launcher

import android.animation.ValueAnimator
import dralalio.launcher.R
import dralalio.launcher.util.animation.surfaceeffects.LaurelGoldShaderView

class LaurelAnimationContinuation(
    private val shaderView: LaurelGoldShaderView,
    private val size: Int = 0,
    private val variant: Int = 0
) {
    suspend fun invokeSuspend(): Any? {
        return when (variant) {
            0 -> {
                LaurelGoldShaderView.updateShaderInputs(shaderView)
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                // 600000 ms keeps the animator ticking for ten minutes; the 0-to-1 value is never
                // read, and each update only invalidates the view.
                animator.duration = 600000L
                animator.addUpdateListener { shaderView.invalidate() }
                animator.start()
                shaderView.animator = animator
                Unit
            }
            1 -> {
                DatabaseFactory.toBitmap(
                    shaderView.context.getDrawable(R.drawable.overall_rating_laurel),
                    size,
                    2
                )
            }
            else -> {
                DatabaseFactory.toBitmap(
                    shaderView.context.getDrawable(R.drawable.overall_rating_laurel_reflection),
                    size,
                    2
                )
            }
        }
    }
}
