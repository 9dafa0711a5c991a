package app.launcher;

/**
 * The category database version as the categorizer sees it: database providers register for
 * version changes (register) and leave again (unregister); refreshVersion re-reads the version.
 */
public interface CategorizerSettings extends BaseCallback2 {
    void refreshVersion();

    /** The database version currently set (remote config), 0 when unset or invalid. */
    int loadCurrentVersion();
}
