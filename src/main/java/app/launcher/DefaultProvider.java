package app.launcher;

/**
 * The default value ProviderFactory2 kind 21 makes: a fresh object each time, with nothing set
 * (nothing reads a member of it).
 */
public final class DefaultProvider {
}
