package app.launcher;

/**
 * Holds no state; it is used only as the shared companion instance of ContactSearchLoader.
 */
public final class Constants {
}
