package app.launcher;

/**
 * A DI key TypeTable binds (DependencyProvider(3), which builds nothing for it); no class resolves it and no member
 * of it is used.
 */
public interface PackageWatcher {
}
