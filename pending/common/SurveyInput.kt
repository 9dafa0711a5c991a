package common

import app.launcher.DurationInterval
import kotlin.time.Duration

/**
 * What the unwanted app use survey dialog shows and fills in: the response to complete, the
 * session length rounded for display, the surveyed app, the encoded question reference and the
 * five duration ranges offered as answers.
 */
class SurveyInput(
    val response: SurveyResponse,
    val duration: Duration,
    val target: SurveyTarget,
    val questionReference: String,
    val ranges: List<DurationInterval>,
)
