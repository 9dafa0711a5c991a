package app.launcher;

/**
 * SurveyPromptProvider, as UsageBreakerController and ProPurchaseManager implement it;
 * it adds nothing.
 */
public interface TipProvider extends SurveyPromptProvider {
}
