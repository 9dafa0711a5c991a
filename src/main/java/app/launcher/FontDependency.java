package app.launcher;

/**
 * The key ServiceFactory2's FontPlaceholder factory resolves before building and
 * does not use. Nothing in the project tells what it stands for, so the key is bound
 * (ObjectProvider 41) to this plain object, so building the navigator (whose factory resolves
 * FontPlaceholder) does not fail on it.
 */
public final class FontDependency {
}
