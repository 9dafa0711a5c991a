package app.launcher;

/**
 * What the Nougat-shortcut diff (SuspendTask kind 10) compares: the stored system shortcut rows
 * (databaseHolder's Shortcut table) with what LauncherApps reports now (launcherApps).
 */
public final class ComponentChangeDetector {
    public final int kind;
    public final Object databaseHolder;
    public final Object launcherApps;

    public ComponentChangeDetector(int kind, Object databaseHolder, Object launcherApps) {
        this.kind = kind;
        this.databaseHolder = databaseHolder;
        this.launcherApps = launcherApps;
    }
}
