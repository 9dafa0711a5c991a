package app.launcher;

/**
 * Companion of HomeActivity. Holds no state or members; only its type is used.
 */
public final class HomeActivityCompanion {
}
