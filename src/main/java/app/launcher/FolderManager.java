package app.launcher;

/**
 * Singleton the DI container registers (DependencyProvider 28) and hands to the launcher view
 * model; no caller reads a member of it yet.
 */
public final class FolderManager {
}
