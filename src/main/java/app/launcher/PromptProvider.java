package app.launcher;

/**
 * SurveyPromptProvider under the name TutorialEntryTracker, EntryRecord and the tip providers
 * that implement it use; it adds nothing.
 */
public interface PromptProvider extends SurveyPromptProvider {
}
