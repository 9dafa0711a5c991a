package app.launcher;

/**
 * SurveyPromptProvider under the name UsageBreakerController and ProPurchaseManager implement;
 * it adds nothing.
 */
public interface TipProvider extends SurveyPromptProvider {
}
