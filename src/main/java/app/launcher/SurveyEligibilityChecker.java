package app.launcher;

/**
 * A source of survey and onboarding prompts that can hand its due prompts to the scheduler again.
 */
public interface SurveyEligibilityChecker {
    /** Announces this source's pending prompts to the prompt scheduler once more. */
    void scheduleSurvey();
}
