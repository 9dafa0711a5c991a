/*
 * Shows a countdown to endTime, a millisecond clock value, in the holder's countdown view,
 * updating once a second and returning once zero has been shown. Each outer pass reads the clock
 * once, then counts down locally for up to 100 one-second ticks, so drift from delay is corrected
 * at least every 100 seconds.
 */
package app.launcher

import dralalio.launcher.R
import java.text.DecimalFormat
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OfferCountdown(
    private val endTime: Long,
    private val activityRef: PurchaseTilesAdapter,
    private val savedDaysView: PromotionViewHolder,
) : suspend (CoroutineScope) -> Unit {

    /** The form PromotionViewHolder builds it by; the completion is given when the job starts. */
    constructor(
        endTime: Long,
        activityRef: PurchaseTilesAdapter,
        savedDaysView: PromotionViewHolder,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(endTime, activityRef, savedDaysView)

    override suspend fun invoke(scope: CoroutineScope) {
        val df = DecimalFormat("00")
        var lastDay = 0
        var daysLabel: String? = null
        while (true) {
            // Resync with the clock after every 100 ticks
            var secondsRemaining = (endTime - System.currentTimeMillis()) / 1000L
            // An end time already in the past shows 00:00:00 and returns on the first tick.
            if (secondsRemaining < 0) secondsRemaining = 0L

            for (i in 0 until 100) {
                // Tick 0 uses the value just read from the clock; each later tick subtracts one
                // second.
                if (i > 0) secondsRemaining--
                val seconds = secondsRemaining % 60
                val duration = secondsRemaining.toDuration(DurationUnit.SECONDS)
                val minutes = duration.inWholeMinutes % 60
                val hours = duration.inWholeHours % 24
                val days = duration.inWholeDays.toInt()
                val date = if (days > 3) {
                    // The plural day label is rebuilt only when the day count changes.
                    if (days != lastDay) {
                        lastDay = days
                        daysLabel = String.format(
                            activityRef.activity.getResources()
                                .getQuantityString(R.plurals.duration_days_shortest, days),
                            days,
                        )
                    }
                    val daysPart = daysLabel
                    val hoursPart = df.format(hours)
                    val minutesPart = df.format(minutes)
                    val secondsPart = df.format(seconds)

                    "$daysPart $hoursPart:$minutesPart:$secondsPart"
                } else {
                    // Days fold into the hour count: 190000 seconds gives 2 days and hours 4,
                    // shown as 52:46:40.
                    df.format(hours + days * 24) + ":" +
                        df.format(minutes) + ":" +
                        df.format(seconds)
                }

                savedDaysView.countdownView.setText(
                    activityRef.activity
                        .getString(R.string.purchase_pro_offer_ends_in, date),
                )
                // Counting down by exactly one per tick from a non-negative start always reaches
                // zero here, which ends the job after its final text.
                if (secondsRemaining == 0L) return
                delay(1000L)
            }
        }
    }
}
