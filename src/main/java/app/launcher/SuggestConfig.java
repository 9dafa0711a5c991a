package app.launcher;

/**
 * Where SuggestTask gets Sesame's suggestions from: the connected suggestion source, null while
 * no Sesame connection stands.
 */
public final class SuggestConfig {
    public static volatile SuggestionSource source;

    private SuggestConfig() {
    }

    /** Whether a suggestion source is connected. */
    public static boolean isAvailable() {
        return source != null;
    }
}
