package app.launcher;

/**
 * DI key PinnedShortcutManager is given (TypeTable binds it to DependencyProvider(25)). No member
 * of it is called by present code, and the binding names no class: DependencyProvider has no case
 * 25, so resolving this key throws until the bound class is known.
 */
public interface SearchIndex {
}
