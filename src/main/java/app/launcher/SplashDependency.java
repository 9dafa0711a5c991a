package app.launcher;

/**
 * A DI key ServiceFactory2 (SplashController's case) resolves only for its side effect on the injector (the result
 * is never read); TypeTable binds it (ObjectProvider 46) to an empty one, and nothing reads a member of it.
 */
public interface SplashDependency {
}
