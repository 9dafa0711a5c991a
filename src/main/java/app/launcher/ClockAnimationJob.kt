/*
 * Runs an endless clock animation: it fades in the percent label, then every 64 ms advances a
 * shared angle, shows a percent derived from it, steps the calendar and redraws the time,
 * redrawing the date only when the day changes.
 */
package app.launcher

import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.delay
import java.util.Calendar
import kotlin.math.cos

internal class ClockAnimationJob(
    private val percentView: TextView,
    private val angleState: AngleState,
    private val visibleState: BooleanRef,
    private val animationRunner: SimpleBottomSheet,
    private val iconView: ImageView,
    private val calendar: Calendar,
    private val dateView: TextView,
    private val dateFormats: DateFormats,
    private val minuteState: CalendarController,
    private val weekdayView: TextView,
) : AbstractSuspendJob() {

    private var lastState = 0.0

    override suspend fun run() {
        var lastDayOfYear: Int
        delay(800)
        percentView.alpha = 0f
        // Animates now if already laid out, otherwise defers to a layout change listener.
        val laidOut = percentView.isLaidOut && !percentView.isLayoutRequested
        if (laidOut) {
            AnimationHelper.fadeInFromBelow(percentView, false)
        } else {
            percentView.addOnLayoutChangeListener(LayoutChangeDispatcher(0, percentView))
        }
        delay(500)
        var state = updateAngle()
        while (true) {
            percentView.text = CoordinateConverter.roundToInt(lastState).toString() + "%"
            // Past half a turn the clock steps 1 minute per tick, otherwise 21.
            val minutes = if (state != 0) 1 else 21
            calendar.add(Calendar.MINUTE, minutes)
            lastDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
            val timePattern = (dateFormats.clock as DateTimeDisplay).timePattern
            dateView.text = (DateFormat.format(timePattern as CharSequence?, calendar))
            // The date text is only reformatted when the day of year differs from the last one
            // stored.
            if (lastDayOfYear != minuteState.owner) {
                minuteState.owner = lastDayOfYear
                val dp = dateFormats.clock.datePattern
                val locatePattern = DateFormat.format(dp as CharSequence?, calendar)
                weekdayView.text = locatePattern
            }
            delay(64)
            state = updateAngle()
        }
    }

    // Advances the angle, derives the percent value from it and toggles the icon once per half turn.
    private suspend fun updateAngle(): Int {
        // The modulo keeps the angle in [0, 2π); at this step a full turn takes about 156 ticks.
        angleState.owner = ((angleState.owner + .04021238596594935) % (Math.PI * 2))
        // Angle 0 gives (1/2+0.5)*90+10 = 100 and angle π gives 10, so the percent stays in
        // 10..100.
        lastState = (cos(angleState.owner) / 2 + 0.5) * 90 + 10
        val state = angleState.owner > Math.PI
        if (visibleState.owner != state) {
            android.transition.TransitionManager.beginDelayedTransition(animationRunner.contentView, null)
            iconView.visibility = (if (state) View.VISIBLE else View.GONE)
            visibleState.owner = state
            // This pause also holds the caller's loop, stalling the clock 800 ms per icon toggle.
            delay(800)
        }
        return if (state) 1 else 0
    }

}
