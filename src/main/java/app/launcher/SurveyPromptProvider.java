/*
 * Contract for checking a batch event and resolving it into a prompt action.
 */
package app.launcher;

public interface SurveyPromptProvider {
    PromptAction resolve(BatchEvent event, BatchEventArgs args);

    boolean check(BatchEvent event);
}
