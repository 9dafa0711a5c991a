package app.launcher

import android.content.Context

/**
 * The questions of one survey, built for a context (UsageRepository.syncSurvey asks them in
 * order): multiple-choice questions are SurveyConfig, free-text ones the free-text question type.
 * A lambda can be passed where one is expected.
 */
fun interface SurveySource {
    fun questions(context: Context): List<SurveyQuestion>
}
