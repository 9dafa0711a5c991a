package app.launcher;

/**
 * A DI key ServiceFactory2 (PlaceholderThree's case) resolves only for its side effect on the injector (the result
 * is never read); nothing in the code binds it or reads a member of it.
 */
public interface PlaceholderThreeStore {
}
