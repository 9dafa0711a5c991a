package app.launcher;

/**
 * Has no members; SurveyEntry keeps one as its Companion.
 */
public final class SurveyCompanion {
}
