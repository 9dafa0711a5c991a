package common

import android.content.Context
import app.launcher.AppEntry
import app.launcher.DurationInterval
import app.launcher.Durations
import app.launcher.SurveyConfig
import app.launcher.SurveyQuestion
import app.launcher.SurveyResponseOption
import dralalio.launcher.R
import dralalio.launcher.usage.survey.SurveyQuestionType
import dralalio.launcher.usage.survey.SurveyResponseType
import dralalio.launcher.usage.survey.SerializableSurveyResponse as SurveyResponse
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
) {

    /**
     * The survey as UsageRepository.syncSurvey asks it: one multiple-choice question of the
     * unwanted-app-use type, stored under the encoded question reference, whose five answers are
     * the five ranges (each a fifth of the session, so the answer types are the matching
     * percentage ranges).
     */
    fun questions(context: Context): List<SurveyQuestion> {
        val label = (target.app as? AppEntry)?.label ?: ""
        val title = context.getString(R.string.wi_survey_unwanted_app_use_title, label, duration.inWholeMinutes)
        val options = ranges.mapIndexed { index, range ->
            val text = context.getString(
                R.string.wi_survey_unwanted_app_use_option,
                Durations.fromRaw(range.start).inWholeMinutes,
                Durations.fromRaw(range.end).inWholeMinutes
            )
            // Bit 8 of the last argument leaves the option without an icon.
            SurveyResponseOption(RANGE_ANSWERS[index], text, 0, 12)
        }
        return listOf(SurveyConfig(SurveyQuestionType.UNWANTED_APP_USE, questionReference, title, null, null, options, 954))
    }

    private companion object {
        val RANGE_ANSWERS = listOf(
            SurveyResponseType.PERCENTAGE_0_TO_20,
            SurveyResponseType.PERCENTAGE_20_TO_40,
            SurveyResponseType.PERCENTAGE_40_TO_60,
            SurveyResponseType.PERCENTAGE_60_TO_80,
            SurveyResponseType.PERCENTAGE_80_TO_100,
        )
    }
}
