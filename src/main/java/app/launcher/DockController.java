package app.launcher;

/**
 * Built by the container from the LauncherPayload alone (Factory case 12). LauncherShortcutCallback
 * hands its payload to the Oreo-and-later shortcut-config items (LauncherAppItem).
 */
public final class DockController {
    public final LauncherPayload context;

    public DockController(LauncherPayload context) {
        this.context = context;
    }
}
