package app.launcher;

/**
 * DI key PinnedShortcutManager is given (TypeTable binds it to DependencyProvider(25), which builds
 * an empty one). No member of it is called by present code.
 */
public interface SearchIndex {
}
