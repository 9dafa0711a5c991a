package app.launcher;

/** The key a ScopedProvider is asked under. */
public interface ProviderKey {
}
