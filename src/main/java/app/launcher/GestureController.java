package app.launcher;

/**
 * Gesture handling component as the DI container builds it (Factory, from the launcher payload,
 * the badged icon loader and the app state); PinnedShortcutManager is given it. No member of it
 * is called by present code.
 */
public final class GestureController {
    public final LauncherPayload dockRegistry;

    public final BadgedIconLoader icons;

    public final Listener2 appState;

    public GestureController(LauncherPayload dockRegistry, BadgedIconLoader icons, Listener2 appState) {
        this.dockRegistry = dockRegistry;
        this.icons = icons;
        this.appState = appState;
    }
}
