package app.launcher

import android.widget.Toast
import kotlin.time.Duration.Companion.milliseconds

/**
 * The year's phone use, shown by PhoneUsageStats (the new-year deep link) before the yearly
 * cards page opens: [title] ("your phone use in year x") and the time the phone was used in that
 * year ([usedMillis], the tracked sessions' total). [content] is the statistics it belongs to,
 * whose context shows it.
 */
class SummaryBlock(
    val title: String,
    val content: PhoneUsageStats,
    val usedMillis: Long,
) {
    /** Shows the summary as a long toast; runs on the dispatcher PhoneUsageStats shows it on. */
    fun show() {
        Toast.makeText(content.context, "$title\n${DurationFormatter().formatDuration(usedMillis.milliseconds).text}", Toast.LENGTH_LONG).show()
    }
}
