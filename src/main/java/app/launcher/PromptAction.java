package app.launcher;

/**
 * A prompt card the home screen shows for a batch event or onboarding tip (built by
 * NotificationBuilder / TipFactory as a {@link TipResult}); its callbacks receive it back.
 */
public interface PromptAction {
}
