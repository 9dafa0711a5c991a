/*
 * Fades the duration label out, swaps its text for an hours-and-minutes string built from
 * durationMillis, fades it back in, holds it for two seconds, then plays a fallback haptic on the
 * target view and dismisses the sheet. Each animation is awaited before the next step, so run must
 * be called from a coroutine.
 */
package app.launcher

import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import kotlinx.coroutines.delay

internal class DurationLabelAnimator(
    private val durationView: TextView,
    private val sheet: SimpleBottomSheet,
    private val durationMillis: Long,
    private val model: DialogBuilder,
    private val target: View,
) {

    suspend fun run() {
        durationView.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.fadeOut)
            .setDuration(250L)
            .awaitAnimation()

        val context = sheet.container
        val resources = context.resources
        // Seconds are dropped. For example, 5_400_000 ms gives 1 hour and 30 minutes, and 59_999
        // ms gives 0 hours and 0 minutes.
        val hours = (durationMillis / 3_600_000L).toInt()
        val minutes = ((durationMillis % 3_600_000L) / 60_000L).toInt()

        durationView.text = buildString {
            append(resources.getQuantityString(R.plurals.duration_hours_shortest, hours, hours))
            append(" ")
            append(resources.getQuantityString(R.plurals.duration_minutes_shortest, minutes, minutes))
        }

        durationView.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.fadeIn)
            .setDuration(300L)
            .awaitAnimation()

        delay(2000L)

        (model.container as Registry).performFallbackHaptic(target)
        sheet.dismiss()
    }

}
