package app.launcher;

/**
 * DI key of the app-wide memory management hook (MemoryManagementInstaller implements it), held by
 * AppComponents.
 */
public interface AppContainer2 {
}
