package app.launcher;

/**
 * Told by the activity tracker (PermissionNavigator, WallpaperLauncher's resultHandler) when the
 * home screen starts (register) and when it stops (unregister). Listeners that need only one of
 * them keep the other's empty default.
 */
public interface ScreenChangeListener {
    default void register() {
    }

    default void unregister() {
    }
}
