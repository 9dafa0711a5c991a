package app.launcher;

/** The scope a ScopedProvider is asked within. */
public interface ProviderScope {
}
