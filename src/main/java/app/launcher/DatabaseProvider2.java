/*
 * Supplies a LauncherDataSource to code that holds one of these providers.
 */
package app.launcher;

public interface DatabaseProvider2 {
    LauncherDataSource getDataSource();
}
