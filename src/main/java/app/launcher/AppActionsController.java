package app.launcher;

/**
 * The app actions component as the DI container builds it (Factory, from the callbacks, the
 * shortcut repository, the profile apps, the error handler and the launcher). No member of it is
 * called by present code beyond these fields.
 */
public final class AppActionsController {
    public final Callbacks callbacks;
    public final DefaultsHolder repository;
    public final ProfileAppsController entries;
    public final ErrorHandler loadState;
    public final Launcher2 launcher;

    public AppActionsController(Callbacks callbacks, DefaultsHolder repository, ProfileAppsController entries,
            ErrorHandler loadState, Launcher2 launcher) {
        this.callbacks = callbacks;
        this.repository = repository;
        this.entries = entries;
        this.loadState = loadState;
        this.launcher = launcher;
    }
}
