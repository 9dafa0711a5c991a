package app.launcher;

/**
 * What the app options screen entries (ViewModel) hand on to AppRepository: the tip manager, the
 * icon theme, the icon pack loader and the launcher view model (ServiceFactory2 case 17 builds it
 * from the container, in this order).
 */
public final class AppDrawerViewModel {
    public final Payload2 tipManager;
    public final IconTheme iconTheme;
    public final IconPackLoader iconPackLoader;
    public final LauncherViewModel launcherViewModel;

    public AppDrawerViewModel(Payload2 tipManager, IconTheme iconTheme, IconPackLoader iconPackLoader,
            LauncherViewModel launcherViewModel) {
        this.tipManager = tipManager;
        this.iconTheme = iconTheme;
        this.iconPackLoader = iconPackLoader;
        this.launcherViewModel = launcherViewModel;
    }
}
