package app.launcher;

/**
 * Constants about the app itself.
 */
public final class AppConstants {
    /** The launcher's own package name (its own entries are kept out of item lists). */
    public static final String OWN_PACKAGE = "dralalio.launcher";

    private AppConstants() {
    }
}
