package common

/** The app the unwanted app use survey asks about, with the use that qualified it. */
data class SurveyTarget(
    val app: Any,
    val usage: AppUsage,
)
