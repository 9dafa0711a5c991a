package app.launcher;

/**
 * SurveyPromptProvider, as TutorialEntryTracker, EntryRecord and the tip providers
 * that implement it use; it adds nothing.
 */
public interface PromptProvider extends SurveyPromptProvider {
}
