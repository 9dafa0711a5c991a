package common;

/**
 * Told by AppCategoryDatabaseProvider when the category database can be read at once, and when a
 * new database has been fetched and is ready.
 */
public interface AccessModeListener {
    void onAccessModeChanged();

    void onDatabaseReady();
}
