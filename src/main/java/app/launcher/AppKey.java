package app.launcher;

/**
 * The AppKey dependency of the settings bundle DateFormats (ActionRouter 23 resolves it from the
 * scope and the bundle only holds it): nothing reads a member of it, so it has none.
 */
public interface AppKey {
}
