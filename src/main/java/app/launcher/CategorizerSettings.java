package app.launcher;

/**
 * The category database version as the categorizer sees it: database providers register for
 * version changes (onUpdate) and leave again (onRemoved); refreshVersion re-reads the version.
 */
public interface CategorizerSettings {
    void refreshVersion();

    void onUpdate(Object listener);

    void onRemoved(Object listener);
}
