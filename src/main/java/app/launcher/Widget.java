package app.launcher;

/**
 * Overlay singleton the DI container registers (TypeTable, ObjectProvider 2) and gives to
 * FolderController; no member of it is called by present code.
 */
public final class Widget {
}
