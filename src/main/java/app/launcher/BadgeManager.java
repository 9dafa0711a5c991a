package app.launcher;

/**
 * The DI key HomeActivity resolves for its badge controller. Nothing calls a member of it.
 */
public final class BadgeManager {
}
