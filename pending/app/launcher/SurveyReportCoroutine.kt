/*
 * Asks UnwantedAppUseSurvey.maybeShowSurvey for a request from the current time, session start and
 * ctx's timestamp, and stores an ActiveSurveyState with that same timestamp when a request comes
 * back; initialDelay decides how ctx is cast.
 */
package app.launcher

import dralalio.launcher.usage.survey.UnwantedAppUseSurvey
import common.CooldownExpiry as CooldownSurveyState
import common.CooldownPending as WaitingSurveyState

internal suspend fun reportSurvey(
  survey: UnwantedAppUseSurvey,
  sessionStart: Long,
  ctx: LazyFactory,
  initialDelay: Int,
) {
  if (initialDelay == 0) {
    // ctx must be a WaitingSurveyState here, or the cast throws ClassCastException.
    val timestamp =
      (ctx as WaitingSurveyState).timestamp
    val request =
      UnwantedAppUseSurvey.maybeShowSurvey(
        survey,
        System.currentTimeMillis(),
        sessionStart,
        timestamp
      )
    // A null request leaves the survey state unchanged on this path.
    if (request != null) {
      survey.updateState(ActiveSurveyState(timestamp, request))
    }
  } else {
    val currentTimeMillis = System.currentTimeMillis()
    val timestamp =
      (ctx as ActiveSurveyState).timestamp
    val request =
      UnwantedAppUseSurvey.maybeShowSurvey(
        survey,
        currentTimeMillis,
        sessionStart,
        timestamp
      )
    if (request != null) {
      survey.updateState(ActiveSurveyState(timestamp, request))
    } else {
      // No survey to show: fall back to a cooldown state
      survey.updateState(CooldownSurveyState(survey.computeNextCooldown()))
    }
  }
}
