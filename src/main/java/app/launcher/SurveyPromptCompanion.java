package app.launcher;

/**
 * The companion object of SurveyPrompt; none of its members is called yet.
 */
public final class SurveyPromptCompanion {
}
