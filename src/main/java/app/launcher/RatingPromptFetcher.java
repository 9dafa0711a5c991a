package app.launcher;

/**
 * The rating prompt source SettingsActivity resolves (SettingsLazyInitializer kind 0); its one
 * caller reads it through RatingPromptFetcherImpl, so the type itself declares nothing.
 */
public interface RatingPromptFetcher {
}
