package app.launcher;

/**
 * The icon-pack picker's dependencies as the DI container builds them (Factory kind 2):
 * IconPackLoader hands them on, in this order, to each IconPackLoader2 it opens.
 */
public final class AppListController {
    public final ThemedIconLoader iconLoader;
    public final Payload2 tipManager;
    public final Navigation navigation;
    public final SesameMarker assistant;
    public final IconPackManager iconPackManager;
    public final Marker10 iconResetter;
    public final CoroutineScope3 scope;

    public AppListController(ThemedIconLoader iconLoader, Payload2 tipManager, Navigation navigation, SesameMarker assistant, IconPackManager iconPackManager, Marker10 iconResetter, CoroutineScope3 scope) {
        this.iconLoader = iconLoader;
        this.tipManager = tipManager;
        this.navigation = navigation;
        this.assistant = assistant;
        this.iconPackManager = iconPackManager;
        this.iconResetter = iconResetter;
        this.scope = scope;
    }
}
