/*
 * On construction, creates an ItemList and, when the context is a LauncherApplication, installs
 * itself as that application's appComponent. Any other context is only reported through
 * ErrorLogger, and nothing is installed.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.core.LauncherApplication;

public final class MemoryManagementInstaller implements AppContainer2 {
    public final ItemList memoryManager;

    public MemoryManagementInstaller(Context context) {
        this.memoryManager = new ItemList();
        if (context instanceof LauncherApplication) {
            LauncherApplication launcherApp = (LauncherApplication) context;
            launcherApp.appComponent = this;
            return;
        }
        ErrorLogger.log(new IllegalArgumentException("Context " + context + " is not LauncherApplication - can't do memory management"));
    }
}
