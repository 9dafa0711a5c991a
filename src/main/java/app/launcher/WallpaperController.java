package app.launcher;

/**
 * Built by the container from the LauncherPayload alone (Factory case 11). LauncherShortcutCallback
 * hands its payload to the pre-Oreo shortcut-config items (ResolvedActivity2).
 */
public final class WallpaperController {
    public final LauncherPayload context;

    public WallpaperController(LauncherPayload context) {
        this.context = context;
    }
}
