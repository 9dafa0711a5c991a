package app.launcher;

/** Gives the value bound under a key, asked within a scope. */
public interface ScopedProvider {
    Object provide(ProviderKey key, ProviderScope scope);
}
